/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package app.ui.guide;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class GuideViewModel extends BaseViewModel {

    public GuideViewModel() {
        new MutableLiveData();
    }
}
