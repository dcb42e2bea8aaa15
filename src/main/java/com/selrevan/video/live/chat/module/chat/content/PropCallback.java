/*
 * Empty PropImageLoader.Callback that showPropAnimation passes when loading gift prop images.
 */
package com.selrevan.video.live.chat.module.chat.content;

import app.prop.view.PropImageLoader;

public final class PropCallback implements PropImageLoader.Callback {
}
