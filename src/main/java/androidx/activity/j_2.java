/*
 * Handles pushed values for one of two targets, chosen by the int given at construction: an
 * OnBackPressedDispatcher, or a FragmentManager that receives Configuration values. accept() casts
 * both the stored target and the incoming value. Each code must therefore be paired with the right
 * target and fed the matching value type, or a ClassCastException follows.
 */
package androidx.activity;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

import compat.SdkChecks;
import io.reactivex.functions.Consumer;

public final class j_2 implements Consumer {
    public final int a;
    public final Object b;

    public j_2(Object _this, int i) {
        this.a = i;
        this.b = _this;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        switch (i) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) obj2;
                Boolean bool = (Boolean) obj;
                onBackPressedDispatcher.getClass();
                // The dispatcher is called only when SdkChecks.isNewPlatform() is true; on older
                // platforms the value is ignored.
                if (SdkChecks.isNewPlatform()) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) obj2;
                Configuration configuration = (Configuration) obj;
                // The configuration is forwarded only when M() returns true; otherwise nothing
                // happens.
                if (fragmentManager.M()) {
                    fragmentManager.h(false, configuration);
                    return;
                }
                return;
        }
    }
}
