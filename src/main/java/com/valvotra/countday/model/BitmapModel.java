/*
 * Adds one field to CommonModel; bitmap stays null until a caller sets it.
 */
package com.valvotra.countday.model;

import android.graphics.Bitmap;

/**
 * A row that shows a rendered preview bitmap.
 */
public class BitmapModel extends CommonModel {
    public Bitmap bitmap;
}
