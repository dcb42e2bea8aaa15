/*
 * Download exception with a fixed message, for tasks that may only download over wifi.
 */
package app.net.http;

public final class WifiOnlyException extends DownloadException {
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
