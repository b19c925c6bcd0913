/*
 * A row whose enumModel is null stands for none of these, and a click on its title row reports
 * nothing.
 */
package com.valvotra.countday.model;

/**
 * What a row stands for: the rate row, a related app, the other-apps row, or the setting a seek bar
 * edits.
 */
public enum EnumModel {
    RATE,
    APP,
    OTHER,
    THICKNESS,
    TIME_ANIMATION,
    ROUNDED_SIZE
}
