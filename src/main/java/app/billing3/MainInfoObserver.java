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
     * Posts a task to the main looper, then resumes the payment channels with the application
     * context on the calling thread.
     */
    @Override
    public void onMainInfo(VCProto.MainInfoResponse rsp) {
        (new Handler(Looper.getMainLooper())).post(new androidx.appcompat.app.i_2(this, 1));
        PaymentManager.Params params = new PaymentManager.Params();
        params.context = MiApp.instance;
        new PaymentManager(params).resumeChannels();
    }
}
