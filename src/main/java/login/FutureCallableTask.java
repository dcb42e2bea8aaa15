/*
 * Wraps a callable so that its result is stored in a LatchedValue and that value's latch is then
 * counted down, which lets a thread waiting on the latch read the stored value.
 */
package login;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import concurrent.LatchedValue;

public final class FutureCallableTask implements Callable {
    public final LatchedValue owner;
    public final Callable callable;

    public FutureCallableTask(LatchedValue owner, com.facebook.o_2 callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        LatchedValue owner = this.owner;
        Object obj = owner.latch;
        Callable callable = this.callable;
        try {
            owner.value = callable.call();
            return null;
        } finally {
            CountDownLatch countDownLatch = (CountDownLatch) obj;
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
        }
    }
}
