/*
 * Carries only its time as a long, which is 0 until a caller sets it.
 */
package com.valvotra.countday.model;

/**
 * One dated label (a weekday or a month) of a clock ring.
 */
public class WidgetModel {
    public long timeInMillis;
}
