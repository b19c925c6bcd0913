package app.main;

import java.util.List;

/**
 * Passes the loaded list on to configs as is, including an empty one.
 */
public final class ConfigListConsumer<T> implements i.a.h.b {
    public final MainViewModel viewModel;

    public ConfigListConsumer(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }


    @Override
    public void a(Object o) {
        List it = (List) o;
        MainViewModel mainViewModel = viewModel;
        mainViewModel.configs.i(it);
    }
}
