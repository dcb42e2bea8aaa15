/*
 * Maps the view model's loading flag to the fragment's indicator: true calls showLoading and false
 * calls cancelLoading. A null value fails the Boolean cast.
 */
package app.profile

import runtime.internal.Lambda

class SubmitEnabledHandler(private val fragment: PerfectInfoFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val enabled = value as Boolean
        if (enabled) {
            fragment.showLoading()
        } else {
            fragment.cancelLoading()
        }
    }
}
