/*
 * Builds the payment options once from the handlers' intentView items and remembers which one
 * starts selected.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import androidx.lifecycle.ViewModel;

import app.billing2.PaymentHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InvokeViewModel extends ViewModel {
    public OptionItem selected;
    public ArrayList options;
    public List<PaymentHandler> skus;

    /**
     * On the first call it collects the intentView of each handler that has one, forces the first
     * collected option to selected, and sets selected to the first option with the flag set, which
     * is therefore that first option. For example, handlers [A without a view, B, C] give options
     * [B, C] with B selected. A null skus caches an empty list and leaves selected null. Later
     * calls return the cached list even if skus changes.
     */
    public final List<OptionItem> getOptions() {
        if (this.options == null) {
            this.options = new ArrayList();
            List<PaymentHandler> list = this.skus;
            if (list != null) {
                for (PaymentHandler paymentHandler : list) {
                    if (paymentHandler.intentView != null) {
                        if (this.options.isEmpty()) {
                            paymentHandler.intentView.selected = true;
                        }
                        this.options.add(paymentHandler.intentView);
                    }
                }
            }
            Iterator<OptionItem> it = this.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OptionItem next = it.next();
                if (next.selected) {
                    this.selected = next;
                    break;
                }
            }
        }
        return this.options;
    }
}
