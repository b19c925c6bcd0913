package app.data;

import com.valvotra.countday.common.MyApp;

import d.d.b.a.a.z.b;
import d.d.b.a.a.z.c;

/**
 * Stateless, so the one shared instance serves every caller. The callback ignores status.
 */
public final class DefaultListener implements c {

    @Override
    public final void a(b status) {
        int i = MyApp.DEFAULT_FLAG;
    }

    public static final DefaultListener instance = new DefaultListener();
}
