/*
 * Empty abstract base type with no members.
 */
package com.selrevan.video.live.chat.module.friends;

public abstract class FriendsBase {
}
