/*
 * Callback with one no-argument method, called when an operation completes; it carries no result.
 */
package app.callback;

public interface Callback {
    void onComplete();
}
