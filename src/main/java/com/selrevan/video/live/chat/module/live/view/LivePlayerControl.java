/*
 * Operations on a live player: read its source and its playing and ready state, seek with a flag,
 * set position and volume, and add a gift message item.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.chat.MessageItem;

public abstract interface LivePlayerControl
{
    public abstract String getSource();

    public abstract boolean isPlaying();

    public abstract boolean isReady();

    public abstract void seekTo(long paramLong, boolean paramBoolean);

    public abstract void addGiftMessage(MessageItem messageItem);

    public abstract void setPosition(long paramLong);

    public abstract void setVolume(int paramInt);
}
