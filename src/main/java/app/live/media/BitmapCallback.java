package app.live.media;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import android.graphics.Bitmap;

import image.ImageCallback;

import com.selrevan.video.live.chat.utility.ResultCallback;

import runtime.internal.RxUtils;


public final class BitmapCallback extends ImageCallback<Bitmap> {
    public final ResultCallback callback;

    public BitmapCallback(ResultCallback colorCallback) {
        this.callback = colorCallback;
    }

    /**
     * The loaded bitmap is mapped by AverageColorCalculator. The Integer result, or a failure
     * through ErrorCallback, reaches the same callback.
     */
    @Override
    public final void onLoaded(Bitmap obj) {
        Observable source = Observable.just((Bitmap) obj);
        AverageColorCalculator mapFunction = new AverageColorCalculator();
        RxUtils.subscribe(
                new ObservableMap<>(source, mapFunction),
                new CallbackAcceptor(this.callback),
                new ErrorCallback(this.callback)
        );
    }
}
