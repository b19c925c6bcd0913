/*
 * Takes the loaded list as a raw Object, casts it to List and publishes it on the view model's
 * configs LiveData.
 */
package app.main;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ConfigListConsumer<T> implements Consumer<Object> {
    public final MainViewModel viewModel;

    public ConfigListConsumer(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }


    @Override
    public void accept(Object o) {
        List it = (List) o;
        viewModel.configs.setValue(it);
    }
}
