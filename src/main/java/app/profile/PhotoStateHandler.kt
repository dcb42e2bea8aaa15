/*
 * Reacts to the photoState value. True submits the trimmed nickname together with the pending
 * avatar URL. False reveals textView2, which the next nickname edit hides again.
 */
package app.profile

import android.view.View
import runtime.internal.Lambda

class PhotoStateHandler(private val fragment: PerfectInfoFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val photoLoaded = value as Boolean
        if (photoLoaded) {
            fragment.submitProfile(fragment.getTrimmedNickname(), fragment.pendingAvatarUrl)
        } else {
            fragment.binding?.textView2?.setVisibility(View.VISIBLE)
        }
    }
}
