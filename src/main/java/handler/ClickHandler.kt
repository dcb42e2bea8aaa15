package handler

import android.view.View

/** Takes the clicks of a screen's own views (not of its list rows). */
interface ClickHandler {
    fun onClick(v: View)
}
