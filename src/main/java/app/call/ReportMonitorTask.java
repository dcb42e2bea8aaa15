/*
 * Completion action for the report-monitor query sent from onCallConnected; completion has no
 * further effect.
 */
package app.call;

import io.reactivex.functions.Action;

public final class ReportMonitorTask implements Action {
    @Override
    public final void run() throws Exception {
    }

}
