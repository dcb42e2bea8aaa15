/*
 * Receives a view visibility value and a progress number from ChromeClient while pages load.
 */
package app.webview2;

public interface ProgressListener {
    void setProgressVisibility(int value);

    void setProgress(int progress);
}
