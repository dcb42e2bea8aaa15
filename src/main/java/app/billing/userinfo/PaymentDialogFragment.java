/*
 * A host fragment that, when a callback is set and its arguments hold a payment channel, launches
 * FillUserInfoActivity for a result and reports back through the PaymentHandler listener. onCreate
 * registers the result launcher; setUpViews reads the channel and extras from the arguments and
 * launches. The contract's createIntent copies the channel's page config, the sku, the channel
 * name and type and the extras into the intent, and parseResult maps the result to a listener
 * call. The fragment dismisses itself in every case, either after the launched screen returns or
 * at once when it cannot launch.
 */
package app.billing.userinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.billing2.PaymentHandler;
import app.chat.ui2.BindingFragment;
import app.databinding.ObjectViewBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;

public class PaymentDialogFragment extends BindingFragment<ObjectViewBinding> {
    public static final int NO_RESULT = 0;
    /**
     * Must be set before setUpViews runs; when it is null, setUpViews only dismisses and no screen
     * is launched.
     */
    public PaymentHandler.PaymentListener callback;
    public VCProto.PaymentChannel channel;
    public Bundle extras;
    public androidx.activity.result.ActivityResultLauncher<Intent> launcher;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens in onCreate, before the fragment is started, as the Activity Result
        // API requires; setUpViews depends on launcher having been set here.
        this.launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContract() {
            @Override
            public final Intent createIntent(android.content.Context componentActivity, Object o) {
                Intent intent = (Intent) o;
                VCProto.PaymentChannel paymentChannel = PaymentDialogFragment.this.channel;
                // Without a channel or extras the intent is launched bare, with none of the
                // payment extras.
                if (paymentChannel != null && PaymentDialogFragment.this.extras != null) {
                    intent.putExtra("payload", paymentChannel.fuipc);
                    intent.putExtra("sku", PaymentDialogFragment.this.extras.getString("sku"));
                    intent.putExtra("payment_channel", PaymentDialogFragment.this.channel.channelName);
                    intent.putExtra("channel_type", PaymentDialogFragment.this.channel.channelType);
                    intent.putExtra("bundle", PaymentDialogFragment.this.extras);
                    return intent;
                }
                return intent;
            }

            @Override
            public final Object parseResult(int i, Intent intent) {
                boolean z;
                if (intent != null) {
                    z = intent.getBooleanExtra("result", false);
                    intent.getStringExtra("reason");
                } else {
                    z = false;
                }
                PaymentDialogFragment paymentDialogFragment = PaymentDialogFragment.this;
                // Only a true result flag together with RESULT_OK (-1) leads to onDismissed; a
                // missing intent, a false flag or any other result code leads to onConfirmed.
                if (z && i == -1) {
                    PaymentHandler.PaymentListener paymentListener = paymentDialogFragment.callback;
                    if (paymentListener != null) {
                        paymentListener.onDismissed();
                    }
                } else {
                    PaymentHandler.PaymentListener paymentListener = paymentDialogFragment.callback;
                    if (paymentListener != null) {
                        paymentListener.onConfirmed();
                    }
                }
                return intent;
            }
        }, result -> dismissAllowingStateLoss());
    }

    @Override
    public final void setUpViews() {
        PaymentHandler.PaymentListener paymentListener = this.callback;
        if (paymentListener != null && getArguments() != null) {
            this.channel = (VCProto.PaymentChannel) getArguments().getParcelable("payload");
            this.extras = getArguments().getBundle("bundle");
            if (this.channel == null) {
                PaymentHandler.PaymentListener paymentListener2 = this.callback;
                if (paymentListener2 != null) {
                    paymentListener2.onConfirmed();
                }
                dismissAllowingStateLoss();
                return;
            }
            androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.launcher;
            if (launcher == null) {
                if (paymentListener != null) {
                    paymentListener.onConfirmed();
                }
                dismissAllowingStateLoss();
                return;
            }
            // The channel and extras read above are put into this intent later, by createIntent.
            launcher.launch(new Intent(requireContext(), FillUserInfoActivity.class));
            return;
        }
        PaymentHandler.PaymentListener paymentListener3 = this.callback;
        if (paymentListener3 != null) {
            paymentListener3.onConfirmed();
        }
        dismissAllowingStateLoss();
    }
}
