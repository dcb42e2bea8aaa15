/*
 * A header list row with no data to bind; matches returns true for any object, so every header
 * counts as the same entry.
 */
package com.selrevan.video.live.chat.module.spot

import com.selrevan.video.live.chat.R
import app.databinding.ObjectViewBinding
import recycler.RecyclerEntry

class SpotSectionBinder : RecyclerEntry<ObjectViewBinding>() {
    override fun matches(other: Any?): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.fragment_spot_language_item_header
}
