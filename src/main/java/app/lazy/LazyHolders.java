/*
 * Declares four public RxJava scheduler fields and, separately, four lazily built scheduler
 * instances. Each nested holder class creates its scheduler the first time the class is touched.
 * Each Callable supplier returns the instance of its matching holder. The public fields are filled
 * when LazyHolders initializes and take the schedulers that Schedulers returns, not the holder
 * instances.
 */
package app.lazy;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.schedulers.Schedulers;

public final class LazyHolders {

    /**
     * The JVM initializes this class only on first access to INSTANCE, so the scheduler is built
     * once, on demand, with no explicit locking.
     */
    public static final class PrimaryHolder {
        public static final SingleScheduler INSTANCE = new SingleScheduler();
    }

    public static final class SecondaryHolder {
        public static final ComputationScheduler INSTANCE = new ComputationScheduler();
    }

    public static final class TertiaryHolder {
        public static final IoScheduler INSTANCE = new IoScheduler();
    }

    public static final class QuaternaryHolder {
        public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    }

    /**
     * Calling call() is what first triggers PrimaryHolder's initialization; every later call
     * returns the same instance.
     */
    public static final class PrimarySupplier implements Callable<Object> {
        @Override
        public Object call() throws Exception {
            return PrimaryHolder.INSTANCE;
        }
    }

    public static final class SecondarySupplier implements Callable<Object> {

        @Override
        public Object call() throws Exception {
            return SecondaryHolder.INSTANCE;
        }
    }

    public static final class TertiarySupplier implements Callable<Object> {

        @Override
        public Object call() throws Exception {
            return TertiaryHolder.INSTANCE;
        }
    }

    public static final class QuaternarySupplier implements Callable<Object> {

        @Override
        public Object call() throws Exception {
            return QuaternaryHolder.INSTANCE;
        }
    }

    /**
     * RxJava's own single, computation, io and new-thread schedulers (this class was RxJava's
     * Schedulers set-up; the app's streams share the library's pools).
     */
    public static final Scheduler primary = Schedulers.single();
    /**
     * These are read once, when LazyHolders initializes, so each field keeps whatever instance
     * RxJava returned at that moment.
     */
    public static final Scheduler secondary = Schedulers.computation();
    public static final Scheduler tertiary = Schedulers.io();
    public static final Scheduler quaternary = Schedulers.newThread();
}
