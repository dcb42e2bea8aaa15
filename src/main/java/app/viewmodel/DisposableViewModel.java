/*
 * The field may be null or reassigned; when the ViewModel is cleared, only its value at that
 * moment is disposed.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

/**
 * 持有一个{@link Disposable}，清理时释放尚未释放的订阅。
 */
public final class DisposableViewModel extends ViewModel {
    public Disposable disposable;

    @Override
    protected final void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
