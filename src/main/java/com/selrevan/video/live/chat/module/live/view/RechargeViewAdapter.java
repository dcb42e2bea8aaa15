/*
 * Uses RequestPipeline's item and selection handling unchanged, except that onComplete is
 * overridden to do nothing.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.chat.select.SelectMode;
import pipeline.RequestPipeline;

import java.util.List;

public final class RechargeViewAdapter extends RequestPipeline {

    public RechargeViewAdapter(List datas, SelectMode mode) {
        super(datas, mode);
    }

    @Override
    public final void onComplete() {
    }
}
