package app.lazy;

import hooks.SchedulerHooks;

import java.util.concurrent.Callable;

import schedulerimpl.PoolSettings;
import schedulerimpl.PrimaryScheduler;
import schedulerimpl.QuaternaryScheduler;
import schedulerimpl.SecondaryScheduler;
import schedulerimpl.TertiaryScheduler;

import scheduling.Scheduler;

/**
 * Four schedulers, each built lazily through its own holder class. The JVM initializes a holder
 * once, on first access, under its class-initialization lock.
 */
public final class LazyHolders {

    public static final class PrimaryHolder {
        public static final PrimaryScheduler INSTANCE = new PrimaryScheduler();
    }

    public static final class SecondaryHolder {
        public static final SecondaryScheduler INSTANCE = new SecondaryScheduler();
    }

    public static final class TertiaryHolder {
        public static final TertiaryScheduler INSTANCE = new TertiaryScheduler();
    }

    public static final class QuaternaryHolder {
        public static final QuaternaryScheduler INSTANCE = new QuaternaryScheduler();
    }

    /**
     * Returning the holder field defers building the scheduler until call() first runs.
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
     * Static fields initialize in textual order, so these three are set before the static block
     * below runs.
     */
    public static final Scheduler primary = SchedulerHooks.init(new PrimarySupplier());
    public static final Scheduler secondary = SchedulerHooks.init(new SecondarySupplier());
    public static final Scheduler tertiary = SchedulerHooks.init(new TertiarySupplier());
    public static final Scheduler quaternary;

    static {
        // PoolSettings is read before the last scheduler is created
        int mode = PoolSettings.mode;
        quaternary = SchedulerHooks.init(new QuaternarySupplier());
    }
}
