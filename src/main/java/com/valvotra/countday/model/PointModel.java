/*
 * size and space default to 0 and are set apart from the constructor, which takes only x and y.
 */
package com.valvotra.countday.model;

/**
 * A point on a canvas. size and space are only read from the first point of a list.
 */
public class PointModel {
    public float x;
    public float y;
    public float size;
    public float space;

    public PointModel(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
