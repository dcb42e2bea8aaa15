/*
 * Contract for pausing, resuming and tearing down a download component.
 */
package download;

public interface DownloadLifecycle {
    void pause();
    void resume();
    void onDestroy();
}
