package com.selrevan.video.live.chat.utility;

/** Receives the result of an operation. */
public interface ResultCallback<T> {
    void onResult(T result);
}
