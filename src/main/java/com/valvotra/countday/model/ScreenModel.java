/*
 * DrawerHelper puts INFO or USER_MANUAL in a menu row's value. An instance pairs the fragment for
 * that choice with the title shown above it.
 */
package com.valvotra.countday.model;

import androidx.fragment.app.Fragment;

/**
 * The screen EmptyActivity shows: its fragment and toolbar title. Args is the intent extra that
 * picks it, INFO or USER_MANUAL.
 */
public class ScreenModel {
    public static String Args = "screen_type";
    public static int INFO = 0;
    public static int USER_MANUAL = 1;

    public Fragment fragment;
    public String title;

    public ScreenModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
