/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package app.ui.getstarted;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class GetStartedViewModel extends BaseViewModel {

    public GetStartedViewModel() {

        new MutableLiveData<>();

    }
}
