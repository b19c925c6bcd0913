/*
 * Static helpers for a month-paged calendar, fragment swaps, fonts, list models, banner ads, store
 * and share links, a service and alarms. Month pages are numbered from minCalendar:
 * getMonthPosition turns a date into a page index and getCalendarForPosition turns it back, while
 * getCalendarDays builds the day grid for one page. The chosen font is saved as an index into the
 * list from getFontModels under "fontIndex" in the "custom_status_bar" preferences, which also
 * hold the "isPro" flag read by createAdView. scheduleAlarm sends each TYPE_* code to
 * AlarmReceiver as both the request code and an extra.
 */
package app.data;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Toast;

import com.valvotra.countday.R;
import com.valvotra.countday.common.MyApp;
import com.valvotra.countday.controller.BarService;
import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.countday.model.CalendarDto;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.EnumModel;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AppHelper {

    /**
     * Shared, mutable anchor for month positions; the static block moves it to January 1 a century
     * before the year the class loads, and any later change shifts every page index.
     */
    public static final Calendar minCalendar = Calendar.getInstance();
    /**
     * The same object as minCalendar, not a copy, so changing either one changes both.
     */
    public static final Calendar calendar = minCalendar;
    /**
     * Set in the static block to December 31 a century after the load year, keeping the time of
     * day from load time.
     */
    public static final Calendar maxCalendar;

    /**
     * Each alarm type has its own value because scheduleAlarm uses it as the PendingIntent request
     * code, so alarms of different types don't replace each other.
     */
    public static int TYPE_MIDNIGHT_1 = 222;
    public static int TYPE_MINUTE_1 = 223;
    public static int TYPE_MIDNIGHT_2 = 224;
    public static int TYPE_MINUTE_2 = 225;
    public static int TYPE_MINUTE_3 = 226;
    public static int TYPE_MINUTE_4 = 227;
    public static int TYPE_TWO_DAYS = 228;
    public static int TYPE_MINUTE_5 = 229;
    public static int TYPE_MINUTE_6 = 230;
    public static int TYPE_MINUTE_7 = 231;
    public static int TYPE_MIDNIGHT_3 = 232;
    /**
     * Key of the int extra that carries the alarm type to AlarmReceiver.
     */
    public static String typeExtraKey = "TYPE_TIME";

    static {
        // Only year, month and day are set, so minCalendar keeps the hour, minute and second from
        // when the class loaded.
        minCalendar.set(Calendar.getInstance().get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
        maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.getInstance().get(Calendar.YEAR) + 100, Calendar.DECEMBER, 31);
        // Range computations whose results are not used
        Math.ceil((maxCalendar.getTimeInMillis() - minCalendar.getTimeInMillis() + new GregorianCalendar().getTimeZone().getRawOffset())
                / 86400000L);
        maxCalendar.get(Calendar.YEAR);
        minCalendar.get(Calendar.YEAR);
        maxCalendar.get(Calendar.MONTH);
        minCalendar.get(Calendar.MONTH);
        maxCalendar.get(Calendar.YEAR);
        minCalendar.get(Calendar.YEAR);
    }

    /**
     * Adds to the back stack only when tag has non-blank text, so a null or blank tag makes the
     * replace impossible to undo with Back.
     */
    public static void replaceFragment(FragmentManager fragmentManager, String tag, int layoutId, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (tag != null && tag.trim().length() > 0) {
            transaction.addToBackStack(tag);
        }
        transaction.replace(layoutId, fragment);
        // Committing with state loss avoids an exception after onSaveInstanceState, but such a
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the default locale and time zone, with a new formatter on each call; an invalid pattern
     * throws IllegalArgumentException.
     */
    public static String formatDate(long timeInMillis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(timeInMillis));
    }

    public static String getStringById(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Counts whole months from minCalendar to the given date, ignoring the day. For example, with
     * minCalendar at January 1924, March 2024 gives 12*2024 - 12*1924 + (2 - 0) = 1202. A null
     * calendar gives 0, and dates before minCalendar give negative values.
     */
    public static int getMonthPosition(Calendar calendar) {
        if (calendar != null) {
            int monthDifferent = 12 * calendar.get(Calendar.YEAR) - minCalendar.get(Calendar.YEAR) * 12;
            return monthDifferent + (calendar.get(Calendar.MONTH) - minCalendar.get(Calendar.MONTH));
        }
        return 0;
    }

    /**
     * Inverse of getMonthPosition: 1202 adds 100 years and 2 months to minCalendar. The result is
     * always day 1 of the month and carries minCalendar's time of day.
     */
    public static Calendar getCalendarForPosition(int position) {
        if (position < 0) {
            throw new IllegalArgumentException("position cannot be negative");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minCalendar.getTimeInMillis());
        calendar.add(Calendar.YEAR, position / 12);
        calendar.add(Calendar.MONTH, position % 12);
        return calendar;
    }

    /**
     * Compares year and day-of-year in the default time zone, so two instants on the same UTC day
     * can still differ here.
     */
    public static boolean isSameDay(long timeInMillis1, long timeInMillis2) {
        Calendar day1 = Calendar.getInstance();
        Calendar day2 = Calendar.getInstance();
        day1.setTimeInMillis(timeInMillis1);
        day2.setTimeInMillis(timeInMillis2);
        return day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) && day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(long timeInMillis1, long timeInMillis2) {
        Calendar month1 = Calendar.getInstance();
        month1.setTimeInMillis(timeInMillis1);
        Calendar month2 = Calendar.getInstance();
        month2.setTimeInMillis(timeInMillis2);
        return month1.get(Calendar.YEAR) == month2.get(Calendar.YEAR) && month1.get(Calendar.MONTH) == month2.get(Calendar.MONTH);
    }

    /**
     * Builds numDays consecutive days that start on the Sunday on or before the first of
     * timePick's month, each keeping timePick's time of day. For a month that starts on a
     * Wednesday, numPrev is 3, so the grid begins three days earlier.
     */
    public static List<CalendarDto> getCalendarDays(long timePick, int numDays) {
        List<CalendarDto> calendars = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timePick);
        day.set(Calendar.DATE, 1);
        int firstDayOfWeek = day.get(Calendar.DAY_OF_WEEK);
        int numPrev = 0;
        switch (firstDayOfWeek) {
            // A month that starts on Sunday moves back a full week, so the first row always holds
            // at least one day of the previous month.
            case Calendar.SUNDAY:
                numPrev = 7;
                break;
            case Calendar.MONDAY:
                numPrev = 1;
                break;
            case Calendar.TUESDAY:
                numPrev = 2;
                break;
            case Calendar.WEDNESDAY:
                numPrev = 3;
                break;
            case Calendar.THURSDAY:
                numPrev = 4;
                break;
            case Calendar.FRIDAY:
                numPrev = 5;
                break;
            case Calendar.SATURDAY:
                numPrev = 6;
                break;
        }
        day.add(Calendar.DATE, -numPrev);
        // Zero or a negative numDays gives an empty list.
        for (int i = 0; i < numDays; i++) {
            CalendarDto calendarDayModel = new CalendarDto();
            calendarDayModel.timeInMillis = day.getTimeInMillis();
            day.add(Calendar.DATE, 1);
            calendars.add(calendarDayModel);
        }
        return calendars;
    }

    public static GradientDrawable createRoundedBackground(int backgroundColor, int strokeColor, int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        // The stroke width is fixed at 5 pixels, and the intrinsic size is a square of
        // cornerRadius on each side.
        gradientDrawable.setStroke(5, strokeColor);
        gradientDrawable.setSize(cornerRadius, cornerRadius);
        return gradientDrawable;
    }


    /**
     * The stored "fontIndex" points into this list, so inserting or reordering entries changes the
     * font that saved indexes select; index 0 is the fallback.
     */
    public static List<CommonModel> getFontModels(Context context) {
        List<CommonModel> fontModels = new ArrayList<>();
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.google_sans)));
        fontModels.add(new CommonModel(Typeface.DEFAULT, "Default"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.maturasc)));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.bahnschrift)));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.erasdemi)));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.erasmd)));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.segoesc)));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.djbdigital), "djbdigital"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.bpmono), "bpmono"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.alger), "alger"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.digitalfont), "digitalfont"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.kinkie), "kinkie"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.broadw), "broadw"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.comic), "comic"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.britanic), "britanic"));
        fontModels.add(new CommonModel(ResourcesCompat.getFont(context, R.font.charlemagnestdbold), "charlemagnestdbold"));


        for (CommonModel item : fontModels) {
            item.type = CommonModel.FONT;
        }

        return fontModels;
    }


    /**
     * A stored index out of range makes get throw; the catch then returns the first font.
     */
    public static Typeface getSelectedTypeface(Context context) {
        try {
            List<CommonModel> fontModels = getFontModels(context);
            SharedPreferences sharePre = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharePre.edit();
            int index = sharePre.getInt("fontIndex", 0);
            return fontModels.get(index).typeface;
        } catch (Exception e) {
            List<CommonModel> fontModels = getFontModels(context);
            return fontModels.get(0).typeface;
        }
    }


    public static CommonModel createAdsModel() {
        CommonModel model = new CommonModel();
        model.type = CommonModel.ADS;
        return model;
    }

    public static CommonModel createAppItem(String title, String packageString, EnumModel enumModel) {
        CommonModel model = new CommonModel();
        model.type = CommonModel.APP_NAME;
        model.title = title;
        model.label = packageString;
        model.enumModel = enumModel;
        return model;
    }

    /**
     * nextInt(2) returns 0 or 1, so each ad gets the large or the small layout with equal chance.
     */
    public static CommonModel createNativeAdModel(NativeAd nativeAd) {
        CommonModel model = new CommonModel();
        model.unifiedNativeAd = nativeAd;
        model.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE;
        Random rnd = new Random();
        if (rnd.nextInt(2) == 1) {
            model.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
        }
        return model;
    }

    public static CommonModel createSmallNativeAdModel(NativeAd nativeAd) {
        CommonModel model = new CommonModel();
        model.unifiedNativeAd = nativeAd;
        model.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
        return model;
    }

    public static AdView createAdView(Context context) {
        boolean isShowAds = false;
        // Ads are throttled app-wide to one every 20000 ms through MyApp.lastAdTime. The timestamp
        // is updated even when the user turns out to be pro. Inside the window, or for pro users,
        // a bare AdView with no size, unit or request is returned.
        if (System.currentTimeMillis() - ((MyApp) context.getApplicationContext()).lastAdTime >= 20000) {
            ((MyApp) context.getApplicationContext()).lastAdTime = System.currentTimeMillis();
            isShowAds = true;
        }
        if (isShowAds) {
            SharedPreferences sharePre = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharePre.edit();
            if (!sharePre.getBoolean("isPro", false)) {
                AdView ad = new AdView(context);
                AdSize size = AdSize.SMART_BANNER;
                // Only Activity contexts get a computed size. Others keep AdSize.SMART_BANNER.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;
                    // Converts the screen width from pixels to dp, which the size tiers below use.
                    int adWidth = (int) (widthPixels / density);
                    size = AdSize.BANNER;
                    int screenHeight = (int) (outMetrics.heightPixels / density);
                    if (screenHeight == -1) {
                        size = AdSize.INVALID;
                    } else {
                        // Caps the height at 90 dp or 15% of the screen height, whichever is
                        // smaller. For example, 1080x2200 px at density 2.75 is 392x800 dp; the
                        // last tier gives round(50*392/320) = 61, the cap is min(90, 120) = 90, so
                        // the size is 392x61.
                        int maxAdHeight = Math.min(90, Math.round(screenHeight * 0.15f));
                        int adHeight;
                        if (adWidth > 655) {
                            adHeight = Math.round(90 * (adWidth / 728f));
                        } else if (adWidth > 632) { // between 632-655
                            adHeight = 81;
                        } else if (adWidth > 526) {
                            adHeight = Math.round(60 * (adWidth / 468f));
                        } else if (adWidth > 432) {
                            adHeight = 68;
                        } else {
                            adHeight = Math.round(50 * (adWidth / 320f));
                        }
                        int finalHeight = Math.min(adHeight, maxAdHeight);
                        // Heights are never below 50 dp, even when the tier or the cap gives less.
                        finalHeight = Math.max(finalHeight, 50);
                        size = new AdSize(adWidth, finalHeight);
                    }
                }
                ad.setAdSize(size);
                ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                ad.loadAd(adRequest);
                return ad;
            }
        }
        return new AdView(context);
    }

    /**
     * Tries the market: scheme first; if no app handles it, ActivityNotFoundException falls
     * through to the web page.
     */
    public static void openAppInStore(Activity activity, String appPackageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void rateApp(Context context, String appPackageName) {
        // The same store pages as openAppInStore, started as a new task since context may be the
        // application.
        try {
            context.startActivity(storeIntent("market://details?id=" + appPackageName));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(storeIntent("http://play.google.com/store/apps/details?id=" + appPackageName));
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
     */
    private static Intent storeIntent(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getNamePackage() {
        return "com.valvotra.countday";
    }

    public static void rate(Context context) {
        rateApp(context, getNamePackage());
    }

    public static void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getNamePackage());
        Intent chooser = Intent.createChooser(intent, getStringById(context, R.string.app_name));
        // The chooser needs its own new-task flag because a non-Activity context starts it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Matches by fully qualified class name against whatever running services the platform reports
     * to this caller.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes depth-first and stops at the first failure, which can leave part of the tree behind.
     * Null or a path that is neither a directory nor a file returns false.
     */
    public static boolean deleteRecursively(
            File rootFileOrDirectory) {
        if (rootFileOrDirectory != null && rootFileOrDirectory.isDirectory()) {
            String[] children = rootFileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean deleted = deleteRecursively(new File(rootFileOrDirectory, children[i]));
                if (!deleted) {
                    return false;
                }
            }

            return rootFileOrDirectory.delete();

        } else if (rootFileOrDirectory != null && rootFileOrDirectory.isFile()) {
            return rootFileOrDirectory.delete();
        }
        return false;
    }

    public static void startBarService(Context context) {
        try {
            Intent serviceIntent = new Intent(context, BarService.class);
            serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android O on, a service started this way must call startForeground soon after
            // it starts; any exception while starting is printed and swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the alarm time in the default time zone with milliseconds left as they are. Midnight
     * types fire at 00:00:01 the next day; the lenient calendar rolls the day past December 31
     * into January 1. Any other type fires at second 1 of the current minute.
     */
    public static void scheduleAlarm(Context context, int type) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 1);
        if (type == TYPE_MIDNIGHT_1 || type == TYPE_MIDNIGHT_2 || type == TYPE_MIDNIGHT_3) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        } else if (type == TYPE_TWO_DAYS) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 2 * AlarmManager.INTERVAL_DAY);
        } else if (type == TYPE_MINUTE_1 || type == TYPE_MINUTE_2 || type == TYPE_MINUTE_5 || type == TYPE_MINUTE_6 || type == TYPE_MINUTE_3 || type == TYPE_MINUTE_4 || type == TYPE_MINUTE_7) {
            // Fifteen minutes divided by 15 is 60000 ms, and the second is then set to 1. For
            // example, 10:30:45 becomes 10:31:45 and then 10:31:01, only 16 seconds away.
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES / 15);
            calendar.set(Calendar.SECOND, 1);
        }
        Intent myIntent = new Intent(context, AlarmReceiver.class);
        myIntent.putExtra(typeExtraKey, type);
        // The type is the request code, so scheduling the same type again replaces that type's
        // earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, type, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, and since API 19 set() may fire later than asked.
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }

}
