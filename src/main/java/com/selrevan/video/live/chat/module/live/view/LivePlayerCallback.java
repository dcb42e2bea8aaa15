/*
 * Callbacks a live player reports through: buffering turning on or off, completion, an error with
 * a message string, and stop events.
 */
package com.selrevan.video.live.chat.module.live.view;

public abstract interface LivePlayerCallback
{
    public abstract void onBuffering(boolean paramBoolean);

    public abstract void onComplete();

    public abstract void onError2(String paramString);

    public abstract void stopPlayback();

    public abstract void onStop2();
}
