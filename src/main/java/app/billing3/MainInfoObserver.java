package app.billing3;

import android.os.Handler;
import android.os.Looper;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.billing.PaymentManager;
import app.session.MainInfoListener;

/**
 * Resumes the payment channels when the main info arrives.
 */
public final class MainInfoObserver implements MainInfoListener {

    /**
     * Posts a task to the main looper that resumes the payment channels with the application
     * context.
     */
    @Override
    public void onMainInfoChanged(VCProto.MainInfoResponse rsp) {
        (new Handler(Looper.getMainLooper())).post(() -> {
        PaymentManager.Params params = new PaymentManager.Params();
        params.context = MiApp.instance;
        new PaymentManager(params).resumeChannels();
        });
    }
}
