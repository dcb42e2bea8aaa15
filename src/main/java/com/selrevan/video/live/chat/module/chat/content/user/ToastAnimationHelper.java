/*
 * Declares an empty final class with no fields or methods, so it adds no behaviour.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

public final class ToastAnimationHelper {
}
