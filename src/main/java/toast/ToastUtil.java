package toast;

import android.content.Context;
import android.widget.Toast;

/** Makes the app's toasts; the caller shows them. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }

    public static Toast makeText(int duration, Context context, CharSequence text) {
        return makeText(context, text, duration);
    }

    public static Toast makeToast(int duration, Context context, CharSequence text) {
        return makeText(context, text, duration);
    }
}
