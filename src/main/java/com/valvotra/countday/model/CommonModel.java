/*
 * One mutable class serves every list row and every stored widget config. As a result, most fields
 * mean nothing for any single instance and keep the Java defaults of 0, false or null. The row
 * fields, such as type, title, icon, enumModel and unifiedNativeAd, drive the adapters. The widget
 * fields mirror the database columns.
 */
package com.valvotra.countday.model;

import android.graphics.Typeface;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One row of any list in the app and one widget config from the database. The adapter picks the
 * row layout from type, one of the view-type constants below.
 */
public class CommonModel {
    /**
     * The view-type values run from 0 to 16 and must stay distinct, because the adapter chooses
     * the row layout by comparing type against them.
     */
    public static final int ADS = 0;
    public static final int INLINE_ADS = 1;
    public static final int TITLE = 2;
    public static final int APP_NAME = 3;
    public static final int TITLE_WITH_ICON = 4;
    public static final int FONT = 5;
    public static final int FONT_DIALOG = 6;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 7;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL = 8;
    public static final int MENU_ITEM = 9;
    public static final int COLOR_ITEM = 10;
    public static final int SEEKBAR_ITEM = 11;
    public static final int BORDER_ICON_ITEM = 12;
    public static final int POSITION_ITEM = 13;
    public static final int STYLE_WIDGET = 14;
    public static final int BACKGROUND_STYLE = 15;
    public static final int BACKGROUND_PHOTO = 16;

    public int id;
    public String name;
    /**
     * What value means depends on the row; in DrawerHelper's menu rows it holds a ScreenModel
     * type.
     */
    public int value;
    public int type;
    public Typeface typeface;
    public boolean isFocus;
    public boolean isLock;
    public String title;
    public String description;
    public int icon;
    /**
     * color is a boxed Integer, so null means no color is set, unlike the int color fields below,
     * which default to 0.
     */
    public Integer color;
    public EnumModel enumModel;
    public String label;
    public NativeAd unifiedNativeAd;
    public CommonModel config;

    // Widget config columns (clock_config and style_table)
    public int backgroundWallpaper;
    public int color_background;
    public int text_value_color;
    public int needle_hour_color;
    public int needle_color;
    public int font;
    public String photo_uri;
    public int style_number;
    public boolean enable_round;
    public boolean needle_color_use_center;
    public int color_1;
    public int color_2;
    public int color_3;
    public int color_4;
    public int display;

    public CommonModel() {
    }

    public CommonModel(Typeface typeface) {
        this.typeface = typeface;
    }

    public CommonModel(Typeface typeface, String label) {
        this.typeface = typeface;
        this.label = label;
    }
}
