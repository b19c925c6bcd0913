/*
 * Holds the configs LiveData that the load consumers fill and MainFragment's observer renders.
 */
package app.main;

import com.valvotra.countday.model.CommonModel;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData<List<CommonModel>> configs = new MutableLiveData<>();

}
