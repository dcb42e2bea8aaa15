/*
 * Adapts either a ComponentActivity or a FragmentManager to StateRegistry.StateProvider. The int
 * given at construction decides which object saveState() casts b to and whose Bundle it returns.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import savedstate.StateRegistry;

public final class c_2 implements StateRegistry.StateProvider {
    public final int a;
    public final Object b;

    public c_2(Object _this, int i) {
        this.a = i;
        this.b = _this;
    }

    @Override
    public final Bundle saveState() {
        int i = this.a;
        Object obj = this.b;
        // Code 0 casts b to ComponentActivity and any other code casts it to FragmentManager, so a
        // mismatched pair fails with ClassCastException.
        switch (i) {
            case 0:
                return ComponentActivity.q((ComponentActivity) obj);
            default:
                return ((FragmentManager) obj).Y();
        }
    }
}
