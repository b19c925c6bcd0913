/*
 * Holds the day only as a long timeInMillis, which is 0 until set.
 */
package com.valvotra.countday.model;

/**
 * One day of a month grid.
 */
public class CalendarDto {
    public long timeInMillis;
}
