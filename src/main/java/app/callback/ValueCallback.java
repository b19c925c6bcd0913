package app.callback;

public interface ValueCallback {

    /**
     * Receives one initialization status object and returns nothing to the caller.
     */
    void onResult(d.d.b.a.a.d0.b initializationStatus);
}
