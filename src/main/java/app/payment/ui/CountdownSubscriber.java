/*
 * Relays a countdown stream to OrderResultFragment: the subscription is stored in the fragment so
 * it can be disposed, each value relabels its secondary button, completion calls
 * onCountdownFinished, and errors are ignored.
 */
package app.payment.ui;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class CountdownSubscriber implements Observer {
    public final OrderResultFragment fragment;

    public CountdownSubscriber(OrderResultFragment orderResultFragment) {
        this.fragment = orderResultFragment;
    }

    @Override
    public final void onComplete() {
        int code = OrderResultFragment.DEFAULT_CODE;
        this.fragment.onCountdownFinished();
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onNext(Object obj) {
        Long l = (Long) obj;
        OrderResultFragment orderResultFragment = this.fragment;
        // Shows the value minus one; RemainingSecondsMapper feeds 6 down to 1, so the label reads
        // 5s down to 0s.
        orderResultFragment.binding.secondaryButton.setText(orderResultFragment.getString(2131887018) + " (" + (l.longValue() - 1) + "s)");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.fragment.disposable = disposable;
    }
}
