package app.viewmodel;

import androidx.lifecycle.ViewModel;

import disposal.CloseUtils;

import observers.Subscription;

/**
 * 持有一个{@link Subscription}，清理时释放尚未释放的订阅。
 */
public final class DisposableViewModel extends ViewModel {
    public Subscription disposable;

    @Override
    protected final void onCleared() {
        // A null subscription means none was set. An already disposed one is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            CloseUtils.dispose(disposable);
        }
    }
}
