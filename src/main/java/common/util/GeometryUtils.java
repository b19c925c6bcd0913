/*
 * Stateless static helpers for the drawing code: a Paint factory, conversion of an angle and
 * radius to screen coordinates, a step that files one model and moves a calendar field, and string
 * joining. The private constructor keeps the class from being instantiated.
 */
package common.util;

import android.graphics.Paint;

import com.valvotra.countday.model.WidgetModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Small helpers shared by the renderers. Angles run clockwise from twelve o'clock.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static Paint createPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }

    /**
     * X of the point at angle angleRad on a circle; callers pass the radius and the centre three
     * times each, and only the first of each is used.
     */
    public static double polarX(double angleRad, double r1, double r2, double r3, double c1, double c2, double c3) {
        // At angle 0 the sine is 0, so X is c1; at π/2 X is c1 + r1, the right-hand edge of the
        // circle.
        return c1 + r1 * Math.sin(angleRad);
    }

    /**
     * Y of the point at angle angleRad on a circle, same arguments as polarX.
     */
    public static double polarY(double angleRad, double r1, double r2, double r3, double c1, double c2, double c3) {
        // At angle 0 Y is c1 - r1, the top, because screen Y grows downward; at π it is c1 + r1,
        // the bottom.
        return c1 - r1 * Math.cos(angleRad);
    }

    /**
     * Adds prev to list, sets field to value on cal and returns a fresh model for the next step.
     */
    public static WidgetModel createCalendarModel(ArrayList<WidgetModel> list, WidgetModel prev, Calendar cal, int field, int value) {
        list.add(prev);
        cal.set(field, value);
        return new WidgetModel();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
