/*
 * Dismisses the dialog when the timer fires and ignores the emitted tick value.
 */
package com.selrevan.video.live.chat.module.spot

class SpotLanguageDialogDismisser (val dialog: SpotLanguageDialog): Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        dialog.dismissAllowingStateLoss()
    }
}
