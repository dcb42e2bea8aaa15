package app.live.media;

import app.rtc.Callback;

/** Writes one stats report, on a line of its own, through the appender. */
public final class StatsLogCallback implements Callback<String> {
    public final LogFileAppender appender;

    public StatsLogCallback(LogFileAppender appender) {
        this.appender = appender;
    }

    @Override
    public final void onSuccess(String report) {
        appender.onSuccess(report + "\n");
    }

    @Override
    public final void onFailure(Exception exception) {
        appender.onFailure(exception);
    }
}
