/*
 * Passes a successful recharge to the dialog's selectSex for the stored position; a failed
 * recharge and onDismiss do nothing.
 */
package com.selrevan.video.live.chat.module.match.fachat

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener

class RechargeResultCallback(
    private val dialog: MatchSexFilterDialog,
    private val position: Int,
) : RalnoZaCloseListener {

    override fun onCloseResult(success: Boolean) {
        if (success) {
            dialog.selectSex(position)
        }
    }

    override fun onDismiss() {
    }

}
