package com.selrevan.video.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The recorder's wave: a VoiceLineView that also tracks the seconds recorded against the most
 * allowed.
 */
public class RecordWaveView extends VoiceLineView {
    private int maxProgress;
    private int progress;

    public RecordWaveView(Context context) {
        super(context);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void onProgress(int progress) {
        this.progress = maxProgress > 0 ? Math.min(progress, maxProgress) : progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void onAmplitudeUpdate(double amplitude) {
        setAmplitude((int) amplitude);
    }

    @Override
    public void reset() {
        progress = 0;
        super.reset();
    }
}
