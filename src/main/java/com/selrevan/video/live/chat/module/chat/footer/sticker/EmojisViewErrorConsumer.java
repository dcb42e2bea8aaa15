/*
 * Ignores errors from the unlock request in EmojisView, so a failed request changes nothing on
 * screen.
 */
package com.selrevan.video.live.chat.module.chat.footer.sticker;

import io.reactivex.functions.Consumer;

public final class EmojisViewErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) throws Exception {
    }
}
