package app.customize.adapter;

import d.d.b.a.a.t;

public final class NoopAdListener extends t.a {

    public NoopAdListener() {
    }

    /**
     * Empty override, so this inherited callback has no effect.
     */
    @Override
    public void a() { /* no-op */ }
}
