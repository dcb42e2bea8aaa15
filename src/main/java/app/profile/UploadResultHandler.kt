/*
 * Handles the uploadResult flag and logs event_perfect_upload_result on every call. True marks
 * both stored statuses as done and closes the activity. False shows a network error toast, reports
 * no_network as the reason and leaves the screen open.
 */
package app.profile

import android.widget.Toast
import com.selrevan.video.live.chat.R
import app.analytics.EventReporter
import app.session.SessionManager
import com.selrevan.video.live.chat.ui.widgets.LBEToast
import runtime.internal.Lambda

class UploadResultHandler(private val fragment: PerfectInfoFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val success = value as Boolean
        if (success) {
            // Setting both values to 2 makes the next page event compute an empty state.
            SessionManager.getInstance().userStatus = 2
            SessionManager.getInstance().profileStage = 2
            fragment.closeActivity()
            val params = EventReporter.baseParams()
            params.put("data_upload_result", "success")
            params.put("data_upload_failed_reason", "")
            EventReporter.trackEvent("event_perfect_upload_result", params)
        } else {
            LBEToast.makeToast(fragment.requireContext(), R.string.network_error, Toast.LENGTH_SHORT).show()
            val params = EventReporter.baseParams()
            params.put("data_upload_result", "failed")
            params.put("data_upload_failed_reason", "no_network")
            EventReporter.trackEvent("event_perfect_upload_result", params)
        }
    }
}
