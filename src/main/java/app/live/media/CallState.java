/*
 * Lists the six states a call can be in.
 */
package app.live.media;

public enum CallState {
    MATCHING, CONNECTING, CONVERSATION, CALL, RING, NORMAL
}
