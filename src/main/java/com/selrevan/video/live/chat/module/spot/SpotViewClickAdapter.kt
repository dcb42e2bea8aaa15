/*
 * Adapts a view-and-item callback to the dialog and passes both, unchanged, to onItemClicked.
 */
package com.selrevan.video.live.chat.module.spot

import android.view.View

class SpotViewClickAdapter (val target: SpotLanguageDialog): Function2<View, Any?, Unit> {
    override fun invoke(p1: View, p2: Any?) {
        target.onItemClicked(p1, p2)
    }
}
