/*
 * On a load failure it ignores the throwable and publishes an empty list. MainFragment's observer
 * skips empty lists, so shown items stay.
 */
package app.main;

import com.valvotra.countday.model.CommonModel;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Object> {
    public final MainViewModel viewModel;

    public ErrorConsumer(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }

    @Override
    public void accept(Object throwable) {
        viewModel.configs.setValue(new ArrayList<CommonModel>());
    }
}
