/*
 * Binds one spot tab to a list row and shows its title in bold when it is selected.
 */
package com.selrevan.video.live.chat.module.spot

import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import com.selrevan.video.live.chat.R
import app.databinding.SpotBinding
import recycler.RecyclerEntry
import spotdata.SpotItem

class SpotLanguageItemBinder (
    val item: SpotItem?
) : RecyclerEntry<ViewDataBinding>() {

    /**
     * Rows match when both key and title agree. A null item or tabInfo compares as null, so two
     * empty rows match.
     */
    override fun matches(other: Any?): Boolean {
        return (other is SpotLanguageItemBinder) &&
                item?.tabInfo?.key == other.item?.tabInfo?.key &&
                item?.tabInfo?.title == other.item?.tabInfo?.title
    }

    override val layoutId: Int
        get() = R.layout.fragment_spot_language_item

    /**
     * Nothing is bound when item is null, so the row keeps its previous text and typeface.
     */
    override fun bind(binding: ViewDataBinding) {
        val b = binding as SpotBinding
        item?.let {
            b.titleView.text = it.tabInfo?.title
            when (it.selected) {
                true -> b.titleView.typeface = Typeface.create("sans-serif", Typeface.BOLD)
                else -> b.titleView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }
        }
    }
}
