package app.main;

import com.valvotra.countday.model.CommonModel;

import java.util.ArrayList;

/**
 * Any failure becomes an empty config list, and the throwable itself is discarded.
 */
public final class ErrorConsumer<T> implements i.a.h.b {
    public final MainViewModel viewModel;

    public ErrorConsumer(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }

    @Override
    public void a(Object throwable) {
        MainViewModel viewModel = this.viewModel;
        viewModel.configs.i(new ArrayList<CommonModel>());
    }
}
