/*
 * Loads the clock configurations with ids 1, 2, 6, 7, 8 and 9 from the shared DatabaseHelper when
 * called, returning them in that order as a list.
 */
package app.data;

import android.content.Context;

import com.valvotra.countday.model.CommonModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClockConfigLoader<V> implements Callable {
    public final Context context;

    public ClockConfigLoader(Context context) {

        this.context = context;
    }

    @Override
    public Object call() {
        // Clock configurations in display order
        ArrayList<CommonModel> list = new ArrayList<>();
        // getClockConfig returns null for an id with no row, so the six-entry list can hold null
        // entries at those positions.
        list.add(DatabaseHelper.getInstance(this.context).getClockConfig(1));
        list.add(DatabaseHelper.getInstance(this.context).getClockConfig(2));
        list.add(DatabaseHelper.getInstance(this.context).getClockConfig(6));
        list.add(DatabaseHelper.getInstance(this.context).getClockConfig(7));
        list.add(DatabaseHelper.getInstance(this.context).getClockConfig(8));
        list.add(DatabaseHelper.getInstance(this.context).getClockConfig(9));
        return list;
    }
}
