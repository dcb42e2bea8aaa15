package app.live.media;

import android.graphics.Bitmap;

import b3.ImageCallback;

import com.selrevan.video.live.chat.utility.ResultCallback;

import runtime.internal.RxUtils;

import app.call.ColorHelper;

public final class BitmapCallback extends ImageCallback<Bitmap> {
    public final ResultCallback callback;

    public BitmapCallback(ColorHelper.ColorResultCallback colorCallback) {
        this.callback = colorCallback;
    }

    /**
     * The loaded bitmap is mapped by AverageColorCalculator. The Integer result, or a failure
     * through ErrorCallback, reaches the same callback.
     */
    @Override
    public final void onLoaded(Object obj) {
        qi.u_2 source = di.p_2.k((Bitmap) obj);
        AverageColorCalculator mapFunction = new AverageColorCalculator();
        RxUtils.subscribe(
                new qi.v_2<>(source, mapFunction),
                new CallbackAcceptor(this.callback),
                new ErrorCallback(this.callback)
        );
    }
}
