/*
 * Uses reflection to reach a Toast's inner mTN object and then its mParams window layout
 * parameters. It overwrites their animation style, flags, width and height with fixed values. All
 * work sits in one try block, so any reflection failure leaves the toast as it was.
 */
package toast;

import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastCompat {

    // Adjusts the toast's window layout parameters through its hidden fields.
    public static void fixToastParams(Toast toast) {
        try {
            Field declaredField = toast.getClass().getDeclaredField("mTN");
            Object obj2 = null;
            Object obj;
            if (declaredField != null) {
                declaredField.setAccessible(true);
                obj = declaredField.get(toast);
            } else {
                obj = null;
            }
            if (obj != null) {
                Field declaredField2 = obj.getClass().getDeclaredField("mParams");
                if (declaredField2 != null) {
                    declaredField2.setAccessible(true);
                    obj2 = declaredField2.get(obj);
                }
                if (obj2 instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj2;
                    // The animation style resource and the window flags are fixed values applied
                    // to every toast passed in.
                    layoutParams.windowAnimations = 2131951651;
                    layoutParams.flags = 136;
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the toast spans the full width
                    // and its height fits the content.
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                }
            }
        } catch (Exception e) {
        }
    }
}
