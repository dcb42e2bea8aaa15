/*
 * Callback that receives a state code plus two flags whenever a call state changes.
 */
package app.live.media;

public interface CallStateListener {
    void onStateChanged(int code, boolean isSwitch, boolean startRemove);
}
