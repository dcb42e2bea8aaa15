/*
 * An AppCompatEditText whose two long-click entry points catch a NullPointerException from the
 * framework and report the click as handled. All three constructors only pass their arguments to
 * the superclass.
 */
package com.selrevan.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EditTextWorkAround : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    // The framework may throw a NullPointerException here; treat the long click as handled.
    override fun performLongClick(): Boolean {
        return try {
            super.performLongClick()
        } catch (e: NullPointerException) {
            true
        }

    }

    /**
     * The same guard for the variant that receives touch coordinates, so both long-click paths
     * return handled instead of crashing.
     */
    override fun performLongClick(x: Float, y: Float): Boolean {
        return try {
            super.performLongClick(x, y)
        } catch (e: NullPointerException) {
            true
        }

    }

}
