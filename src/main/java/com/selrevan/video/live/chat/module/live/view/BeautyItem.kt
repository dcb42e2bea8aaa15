/*
 * Holds an image resource, a title string and a selected index that defaults to 0.
 */
package com.selrevan.video.live.chat.module.live.view

data class BeautyItem(
    val imageRes: Int,
    val titleRes: String,
    val selectedIndex: Int = 0
)
