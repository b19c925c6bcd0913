/*
 * Maps this module's layout resource ids and root-view tags to generated binding classes for the
 * androidx data binding library. The static initializer fills a table that turns each R.layout id
 * into a small local index. getDataBinder looks that index up, checks that the root view's tag
 * reads "layout/<name>_0" for the same layout, and builds the matching binding. getLayoutId runs
 * the other way, from a tag to an R.layout id. A View[] overload serves the six layouts whose
 * bindings take an array of roots: config_background, config_background_style, config_font,
 * config_hour, config_minute and config_text_value.
 */
package com.valvotra.countday;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.AdsItemBindingImpl;
import app.databinding.AppNameItemBinding;
import app.databinding.BackgroundPhotoViewHolderBinding;
import app.databinding.BackgroundStyleViewHolderBinding;
import app.databinding.BatteryWidgetItemBinding;
import app.databinding.BorderIconItemBinding;
import app.databinding.ColorOptionBindingImpl;
import app.databinding.ConfigBackgroundBinding;
import app.databinding.ConfigBackgroundStyleBinding;
import app.databinding.ConfigFragmentBinding;
import app.databinding.ConfigHourBinding;
import app.databinding.ConfigMinuteBinding;
import app.databinding.ConfigTextValueBinding;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.FontDialogBindingImpl;
import app.databinding.FontDialogItemBindingImpl;
import app.databinding.FontItemBinding;
import app.databinding.ConfigFontBindingImpl;
import app.databinding.GetStartedFragmentBinding;
import app.databinding.GuideFragmentBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.InfosFragmentBinding;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MultiColorItemBinding;
import app.databinding.PhotoFragmentBindingImpl;
import app.databinding.PositionItemBinding;
import app.databinding.SeekBarItemBinding;
import app.databinding.StyleWidgetItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleWithIconItemBinding;
import app.databinding.UnlockFragmentBinding;

import common.util.GeometryUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the 33 layouts is listed in four places that must stay in step: a LAYOUT_ constant, a
 * put in the static block, a case in the single-view getDataBinder and a case in getLayoutId. The
 * six array-taking layouts also need a case in the View[] overload. A layout left out of the
 * static block looks up as 0, so both getDataBinder methods return null for it even when a case
 * exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding indices used below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);
    /**
     * Local indices run from 2 through 48 with gaps. They must equal the literal numbers stored
     * in the static block below. The switch statements match against these constants, while the
     * lookup returns those literals.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    /**
     * Java rejects duplicate case labels, so two constants cannot share an index without a compile
     * error. Nothing, however, checks the literals in the static block against these names.
     */
    private static final int LAYOUT_ADSITEM = 3;
    private static final int LAYOUT_APPNAMEITEM = 4;
    private static final int LAYOUT_BACKGROUNDPHOTOVIEWHOLDER = 5;
    private static final int LAYOUT_BACKGROUNDSTYLEVIEWHOLDER = 6;
    private static final int LAYOUT_BATTERYWIDGETITEM = 8;
    private static final int LAYOUT_BORDERICONITEM = 9;
    private static final int LAYOUT_COLOROPTION = 10;
    private static final int LAYOUT_CONFIGBACKGROUND = 11;
    private static final int LAYOUT_CONFIGBACKGROUNDSTYLE = 12;
    private static final int LAYOUT_CONFIGFONT = 13;
    private static final int LAYOUT_CONFIGFRAGMENT = 14;
    private static final int LAYOUT_CONFIGHOUR = 15;
    private static final int LAYOUT_CONFIGMINUTE = 16;
    private static final int LAYOUT_CONFIGTEXTVALUE = 17;
    private static final int LAYOUT_EXITDIALOG = 20;
    private static final int LAYOUT_FONTDIALOG = 21;
    private static final int LAYOUT_FONTDIALOGITEM = 22;
    private static final int LAYOUT_FONTITEM = 23;
    private static final int LAYOUT_GETSTARTEDFRAGMENT = 24;
    private static final int LAYOUT_GUIDEFRAGMENT = 27;
    private static final int LAYOUT_HEADERITEM = 28;
    private static final int LAYOUT_INFOSFRAGMENT = 30;
    private static final int LAYOUT_MAINFRAGMENT = 32;
    private static final int LAYOUT_MENUITEM = 33;
    private static final int LAYOUT_MULTICOLORITEM = 34;
    private static final int LAYOUT_PHOTOFRAGMENT = 35;
    private static final int LAYOUT_POSITIONITEM = 36;
    private static final int LAYOUT_SEEKBARITEM = 37;
    /**
     * Indices jump from 37 to 44 here. A new layout may take a free number such as 38, but it must
     * use that same number in its constant and in its put.
     */
    private static final int LAYOUT_STYLEWIDGETITEM = 44;
    private static final int LAYOUT_TITLEITEM = 46;
    private static final int LAYOUT_TITLEWITHICONITEM = 47;
    /**
     * The initial capacity of 48 covers these indices. SparseIntArray grows past its capacity, so a
     * mismatch after adding a layout only costs a resize, not a failure.
     */
    private static final int LAYOUT_UNLOCKFRAGMENT = 48;
    static {
        // The block runs once at class initialization, so the table is full before any method of
        // this class reads it. SparseIntArray.get returns 0 for an absent key, which is why every
        // stored value must be positive. Keys are R.layout ids, and a second put on the same key
        // would replace the first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_photo_view_holder, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_style_view_holder, 6);
        // Index 7 is skipped both here and among the constants. Only agreement between the two
        // matters, not how densely the numbers are packed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_widget_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.border_icon_item, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_option, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_background, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_background_style, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_font, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_fragment, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_hour, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_minute, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_text_value, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_dialog, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_dialog, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_dialog_item, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_item, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_started_fragment, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_fragment, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infos_fragment, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_color_item, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.position_item, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seek_bar_item, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_widget_item, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_icon_item, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_fragment, 48);
    }
    /**
     * Builds the binding for one inflated root view. For example, a view passed with
     * R.layout.exit_dialog and tagged "layout/exit_dialog_0" looks up 20, reaches
     * LAYOUT_EXITDIALOG and gets a new ExitDialogBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means layoutId is not one of this module's layouts. The tag is then never read, so
        // even an untagged view of an unknown layout just yields null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root of a known layout with no tag fails here with a RuntimeException, before any
            // case compares strings.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index in the table has a case here, so there is no default. Execution leaves
            // the switch only if an index gets added to the table without a case, and then it
            // returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Calling equals on the literal means a tag that is not a String simply
                    // compares unequal and takes the throw below.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    // The layout id chooses the case and the tag must agree with it. A view passed
                    // with R.layout.activity_main but tagged "layout/ads_item_0" lands here, even
                    // though that tag is valid for another layout.
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ADSITEM: {
                    if("layout/ads_item_0".equals(tag)) {
                        return new AdsItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for ads_item is invalid. Received: ", tag));
                }
                case  LAYOUT_APPNAMEITEM: {
                    if("layout/app_name_item_0".equals(tag)) {
                        // Some cases build a class whose name ends in Impl and others build the
                        // Binding class itself, so each case names the exact class to construct
                        // for its layout.
                        return new AppNameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for app_name_item is invalid. Received: ", tag));
                }
                case  LAYOUT_BACKGROUNDPHOTOVIEWHOLDER: {
                    if("layout/background_photo_view_holder_0".equals(tag)) {
                        return new BackgroundPhotoViewHolderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for background_photo_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_BACKGROUNDSTYLEVIEWHOLDER: {
                    if("layout/background_style_view_holder_0".equals(tag)) {
                        return new BackgroundStyleViewHolderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for background_style_view_holder is invalid. Received: ", tag));
                }
                case  LAYOUT_BATTERYWIDGETITEM: {
                    if("layout/battery_widget_item_0".equals(tag)) {
                        return new BatteryWidgetItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for battery_widget_item is invalid. Received: ", tag));
                }
                case  LAYOUT_BORDERICONITEM: {
                    if("layout/border_icon_item_0".equals(tag)) {
                        return new BorderIconItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for border_icon_item is invalid. Received: ", tag));
                }
                case  LAYOUT_COLOROPTION: {
                    if("layout/color_option_0".equals(tag)) {
                        return new ColorOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for color_option is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGBACKGROUND: {
                    if("layout/config_background_0".equals(tag)) {
                        // These bindings take an array of roots, so the single view is wrapped in
                        // a one-element array. The View[] overload builds the same class from the
                        // caller's whole array.
                        return new ConfigBackgroundBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_background is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGBACKGROUNDSTYLE: {
                    if("layout/config_background_style_0".equals(tag)) {
                        return new ConfigBackgroundStyleBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_background_style is invalid. Received: ", tag));
                }
                // The config_font layout, matched by its tag, produces a ConfigFontBindingImpl. The
                // layout name and binding class name differ, so trace it by the tag string.
                case  LAYOUT_CONFIGFONT: {
                    if("layout/config_font_0".equals(tag)) {
                        return new ConfigFontBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_font is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGFRAGMENT: {
                    if("layout/config_fragment_0".equals(tag)) {
                        return new ConfigFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGHOUR: {
                    if("layout/config_hour_0".equals(tag)) {
                        // Example: R.layout.config_hour looks up 15, and with tag
                        // "layout/config_hour_0" this returns a ConfigHourBinding over a
                        // one-element array.
                        return new ConfigHourBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_hour is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGMINUTE: {
                    if("layout/config_minute_0".equals(tag)) {
                        return new ConfigMinuteBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_minute is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGTEXTVALUE: {
                    if("layout/config_text_value_0".equals(tag)) {
                        return new ConfigTextValueBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_text_value is invalid. Received: ", tag));
                }
                case  LAYOUT_EXITDIALOG: {
                    if("layout/exit_dialog_0".equals(tag)) {
                        return new ExitDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for exit_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_FONTDIALOG: {
                    if("layout/font_dialog_0".equals(tag)) {
                        return new FontDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for font_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_FONTDIALOGITEM: {
                    if("layout/font_dialog_item_0".equals(tag)) {
                        return new FontDialogItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for font_dialog_item is invalid. Received: ", tag));
                }
                case  LAYOUT_FONTITEM: {
                    if("layout/font_item_0".equals(tag)) {
                        return new FontItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for font_item is invalid. Received: ", tag));
                }
                case  LAYOUT_GETSTARTEDFRAGMENT: {
                    if("layout/get_started_fragment_0".equals(tag)) {
                        return new GetStartedFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for get_started_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_GUIDEFRAGMENT: {
                    if("layout/guide_fragment_0".equals(tag)) {
                        return new GuideFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for guide_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_HEADERITEM: {
                    if("layout/header_item_0".equals(tag)) {
                        return new HeaderItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for header_item is invalid. Received: ", tag));
                }
                case  LAYOUT_INFOSFRAGMENT: {
                    if("layout/infos_fragment_0".equals(tag)) {
                        return new InfosFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for infos_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAINFRAGMENT: {
                    if("layout/main_fragment_0".equals(tag)) {
                        return new MainFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for main_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MENUITEM: {
                    if("layout/menu_item_0".equals(tag)) {
                        return new MenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for menu_item is invalid. Received: ", tag));
                }
                case  LAYOUT_MULTICOLORITEM: {
                    if("layout/multi_color_item_0".equals(tag)) {
                        return new MultiColorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for multi_color_item is invalid. Received: ", tag));
                }
                case  LAYOUT_PHOTOFRAGMENT: {
                    if("layout/photo_fragment_0".equals(tag)) {
                        return new PhotoFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for photo_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_POSITIONITEM: {
                    if("layout/position_item_0".equals(tag)) {
                        return new PositionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for position_item is invalid. Received: ", tag));
                }
                case  LAYOUT_SEEKBARITEM: {
                    if("layout/seek_bar_item_0".equals(tag)) {
                        return new SeekBarItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for seek_bar_item is invalid. Received: ", tag));
                }
                case  LAYOUT_STYLEWIDGETITEM: {
                    if("layout/style_widget_item_0".equals(tag)) {
                        return new StyleWidgetItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for style_widget_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TITLEITEM: {
                    if("layout/title_item_0".equals(tag)) {
                        return new TitleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for title_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TITLEWITHICONITEM: {
                    if("layout/title_with_icon_item_0".equals(tag)) {
                        return new TitleWithIconItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for title_with_icon_item is invalid. Received: ", tag));
                }
                case  LAYOUT_UNLOCKFRAGMENT: {
                    if("layout/unlock_fragment_0".equals(tag)) {
                        return new UnlockFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for unlock_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached when the lookup gave 0. Null tells the caller that this mapper has no binding
        // for that layout id.
        return null;
    }
    /**
     * Builds a binding over several root views and accepts only the six array-taking layouts.
     * Example: two views for R.layout.config_font with views[0] tagged "layout/config_font_0" give
     * a ConfigFontBindingImpl over both views. The same call for R.layout.exit_dialog looks up 20,
     * passes the tag test, matches no case and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array is answered before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // Only the first root's tag is checked, and the check runs for every layout in the
            // table. An untagged first root of exit_dialog therefore throws here instead of
            // reaching the null at the end.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Table indices for the other 27 layouts have no case here and fall out of the switch
            // to the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_CONFIGBACKGROUND: {
                    if("layout/config_background_0".equals(tag)) {
                        // Unlike the single-view method, the caller's array is passed on as it is
                        // rather than wrapped.
                        return new ConfigBackgroundBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_background is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGBACKGROUNDSTYLE: {
                    if("layout/config_background_style_0".equals(tag)) {
                        return new ConfigBackgroundStyleBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_background_style is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGFONT: {
                    if("layout/config_font_0".equals(tag)) {
                        // config_font builds the same ConfigFontBindingImpl class as in the
                        // single-view method, here over every root in the array.
                        return new ConfigFontBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_font is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGHOUR: {
                    if("layout/config_hour_0".equals(tag)) {
                        return new ConfigHourBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_hour is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGMINUTE: {
                    if("layout/config_minute_0".equals(tag)) {
                        return new ConfigMinuteBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_minute is invalid. Received: ", tag));
                }
                case  LAYOUT_CONFIGTEXTVALUE: {
                    if("layout/config_text_value_0".equals(tag)) {
                        return new ConfigTextValueBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(GeometryUtils.concat("The tag for config_text_value is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }
    /**
     * Returns the layout id that a root tag "layout/<name>_0" names, for the layouts in the table;
     * any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is answered with 0 first.
        if (tag == null) {
            return 0;
        }
        // The results are R.layout ids, the same keys the lookup table uses. For
        // "layout/config_minute_0" this returns R.layout.config_minute, which the table maps to 16
        // and getDataBinder routes to LAYOUT_CONFIGMINUTE. Any tag that is not listed, including
        // one with a different suffix such as "_1", falls through to 0.
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/ads_item_0":
                return R.layout.ads_item;
            case "layout/app_name_item_0":
                return R.layout.app_name_item;
            case "layout/background_photo_view_holder_0":
                return R.layout.background_photo_view_holder;
            case "layout/background_style_view_holder_0":
                return R.layout.background_style_view_holder;
            case "layout/battery_widget_item_0":
                return R.layout.battery_widget_item;
            case "layout/border_icon_item_0":
                return R.layout.border_icon_item;
            case "layout/color_option_0":
                return R.layout.color_option;
            case "layout/config_background_0":
                return R.layout.config_background;
            case "layout/config_background_style_0":
                return R.layout.config_background_style;
            case "layout/config_font_0":
                return R.layout.config_font;
            case "layout/config_fragment_0":
                return R.layout.config_fragment;
            case "layout/config_hour_0":
                return R.layout.config_hour;
            case "layout/config_minute_0":
                return R.layout.config_minute;
            case "layout/config_text_value_0":
                return R.layout.config_text_value;
            case "layout/exit_dialog_0":
                return R.layout.exit_dialog;
            case "layout/font_dialog_0":
                return R.layout.font_dialog;
            case "layout/font_dialog_item_0":
                return R.layout.font_dialog_item;
            case "layout/font_item_0":
                return R.layout.font_item;
            case "layout/get_started_fragment_0":
                return R.layout.get_started_fragment;
            case "layout/guide_fragment_0":
                return R.layout.guide_fragment;
            case "layout/header_item_0":
                return R.layout.header_item;
            case "layout/infos_fragment_0":
                return R.layout.infos_fragment;
            case "layout/main_fragment_0":
                return R.layout.main_fragment;
            case "layout/menu_item_0":
                return R.layout.menu_item;
            case "layout/multi_color_item_0":
                return R.layout.multi_color_item;
            case "layout/photo_fragment_0":
                return R.layout.photo_fragment;
            case "layout/position_item_0":
                return R.layout.position_item;
            case "layout/seek_bar_item_0":
                return R.layout.seek_bar_item;
            case "layout/style_widget_item_0":
                return R.layout.style_widget_item;
            case "layout/title_item_0":
                return R.layout.title_item;
            case "layout/title_with_icon_item_0":
                return R.layout.title_with_icon_item;
            case "layout/unlock_fragment_0":
                return R.layout.unlock_fragment;
        }
        return 0;
    }
    /**
     * Names a BR id. Id 1 is each binding's one variable: model in the list rows, viewModel in the
     * screens.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all and BR.model have names here, and any other id gives null. Case labels must
        // be compile-time constants, so both BR fields have to be constants.
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.model:
                return "model";
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The only dependency listed is the data binding library's base adapters mapper. Every
        // call creates a fresh list and a fresh mapper instance.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
