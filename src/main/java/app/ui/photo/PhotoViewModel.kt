/*
 * Shared state for the photo screen: observers read items and state, and callers add their
 * subscriptions to compositeDisposable.
 */
package app.ui.photo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.valvotra.countday.model.CommonModel
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the photo screen: the background rows and the load state (0 loading, -1 error,
 * 1 done).
 */
class PhotoViewModel : BaseViewModel() {
    val items = MutableLiveData<List<CommonModel>>()
    val state = MutableLiveData<Int>()

    // The base's disposables under this screen's name, so BaseFragment clears them.
    val compositeDisposable: CompositeDisposable = disposables

    /**
     * Passes the activity to the base view model's setContext; nothing in this class reads it
     * back.
     */
    fun attach(activity: Activity) {
        setContext(activity)
    }
}
