package com.selrevan.video.live.chat.module.live.view;

import player.PlayerListener;

/**
 * Playback control for a live player; units for positions and volume are left to implementations.
 */
public abstract interface LivePlayerControl
{
    public abstract String getSource();

    public abstract boolean isPlaying();

    public abstract boolean isReady();

    public abstract void seekTo(long paramLong, boolean paramBoolean);

    public abstract void setPlayerListener(PlayerListener paramPlayerListener);

    public abstract void setPosition(long paramLong);

    public abstract void setVolume(int paramInt);
}
