package app.call;

import runtime.internal.RxUtils;

/**
 * Completion action of the monitor report subscription in onCallConnected. Its run body is empty.
 */
public final class ReportMonitorTask extends RxUtils {
    @Override
    public final void run() throws Exception {
    }

}
