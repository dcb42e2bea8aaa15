/*
 * Abstract base that holds a copy-on-write list of Cancellable handles, a boolean flag and a
 * Boolean Consumer for subclasses.
 */
package androidx.activity;

import io.reactivex.functions.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class i_2 {
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();
    public boolean a = false;
    public Consumer<Boolean> c;

    public abstract void a();
}
