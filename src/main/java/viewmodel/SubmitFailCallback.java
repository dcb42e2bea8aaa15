package viewmodel;

import io.reactivex.functions.Consumer;

/**
 * The completion page's submit failed: loading ends and uploadResult is false.
 */
public final class SubmitFailCallback implements Consumer<Throwable> {
    public final MineViewModel viewModel;

    public SubmitFailCallback(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.loading.setValue(false);
        viewModel.uploadResult.setValue(false);
    }
}
