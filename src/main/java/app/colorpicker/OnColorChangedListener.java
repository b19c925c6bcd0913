/*
 * A single-method callback that passes a colour on as a packed ARGB int.
 */
package app.colorpicker;

/**
 * Receives a colour the user has confirmed.
 */
public interface OnColorChangedListener {
    void onColorChanged(int colour);
}
