/*
 * Holds one process-wide ready flag, volatile so writes are visible across threads.
 */
package com.selrevan.video.live.chat.module.friends;

public final class FriendsState {
    public static volatile boolean ready = false;
}
