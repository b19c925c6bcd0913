/*
 * Click handler for MainFragment's three widget cards. Cases 0, 1 and 2 each cast fragment to
 * MainFragment and item to CommonModel, then call openConfig. The three differ only in the model
 * passed. The fields are typed Object, so a wrong type fails with ClassCastException at click
 * time.
 */
package app.main;

import android.view.View;

import com.valvotra.countday.model.CommonModel;

public final class WidgetClickListener implements View.OnClickListener {
    public final int position;
    public final Object fragment;
    public final Object item;

    public WidgetClickListener(int position, Object fragment, Object item) {
        this.position = position;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch(position){
            case 0: {
                MainFragment mainFragment = (MainFragment) this.fragment;
                CommonModel config = (CommonModel) this.item;
                mainFragment.openConfig(config);
                break;
            }
            case 1:{
                MainFragment mainFragment = (MainFragment) this.fragment;
                CommonModel configPhoto = (CommonModel) this.item;
                mainFragment.openConfig(configPhoto);
                break;
            }
            case 2:{
                MainFragment mainFragment = (MainFragment) this.fragment;
                CommonModel configQuadrilateral = (CommonModel) this.item;
                mainFragment.openConfig(configQuadrilateral);
                break;

            }
            // Any position other than 0, 1 or 2 throws a NullPointerException when clicked.
            default:
                throw null;
        }

    }
}
