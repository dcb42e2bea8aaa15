package cover

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity

/**
 * The still cover of the matched partner, shown over the match page while the call connects.
 * One image view is kept and reused for every match; the fragment drops the activity when it is
 * destroyed.
 */
class CoverHelper(@JvmField var activity: FragmentActivity?) {
    @JvmField
    val coverView: ImageView = ImageView(activity).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Takes the cover out of parent when it stands there. */
    fun removeFrom(parent: ViewGroup) {
        if (coverView.parent === parent) {
            parent.removeView(coverView)
        }
    }
}
