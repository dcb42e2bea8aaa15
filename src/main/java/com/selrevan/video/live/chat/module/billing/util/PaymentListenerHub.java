/*
 * Lazily created singleton holding a list of PaymentListeners without duplicates. notifyListeners
 * calls onPaymentEvent on each listener, in the order they were added; its msg argument is not
 * passed on.
 */
package com.selrevan.video.live.chat.module.billing.util;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentListenerHub {
    public static PaymentListenerHub instance;
    public final ArrayList listeners = new ArrayList();

    /**
     * contains compares with equals, so adding the same listener twice keeps a single entry.
     */
    public final void addListener(final PaymentListenerHub.PaymentListener listener) {
        if (!listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void notifyListeners(final String msg) {
        if (listeners.isEmpty()) {
            return;
        }

        // A listener must not add or remove listeners from onPaymentEvent, because the iterator
        // would then throw ConcurrentModificationException.
        Iterator itr = this.listeners.iterator();
        while (itr.hasNext()) {
            PaymentListenerHub.PaymentListener it = (PaymentListenerHub.PaymentListener) itr.next();
            it.onPaymentEvent();
        }
    }

    public final void removeListener(final PaymentListenerHub.PaymentListener listener) {
        // A listener that was never added is ignored.
        int index = listeners.indexOf(listener);
        if (index != -1) {
            listeners.remove(listener);
        }
    }

    public static PaymentListenerHub getInstance() {
        // The instance is created on first use; the check is repeated inside the lock so two
        // threads do not both create it.
        if (instance == null) {
            synchronized (PaymentListenerHub.class) {
                if (instance == null) {
                    instance = new PaymentListenerHub();
                }
            }
        }
        return instance;
    }

    public interface PaymentListener {
        void onPaymentEvent();
    }
}
