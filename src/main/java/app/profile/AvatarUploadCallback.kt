/*
 * Handles the result of an avatar upload for the profile screen. On failure it hides the binding's
 * layout, shows a toast and reports the reason. On success it keeps the returned URL, shows the
 * local file and hides the layout, then re-checks the submit view.
 */
package app.profile

import android.view.View
import com.selrevan.video.live.chat.R
import app.analytics.EventReporter
import app.upload.AvatarUploadResponse
import com.selrevan.video.live.chat.module.api.ApiCallback
import com.selrevan.video.live.chat.utility.UIHelper
import image.ImageBinder
class AvatarUploadCallback(private val fragment: PerfectInfoFragment, private val avatarPath: String) : ApiCallback<AvatarUploadResponse> {
    override fun onFail(reason: String) {
        fragment.binding?.layout?.setVisibility(View.GONE)
        UIHelper.showLbeToast(fragment.getResources().getString(R.string.upload_photo_failed))
        EventReporter.reportPerfectPhotoUpload("failed", reason)
    }

    override fun onSuccess(result: AvatarUploadResponse?) {
        // The nullable result is cast without a check, so a null response throws here and never
        // reaches the fragment.
        val response = result as AvatarUploadResponse
        val avatarUrl = response.url
        // This must be set before updateSubmitEnabled runs, because that method reads
        // pendingAvatarUrl to decide the submit state.
        fragment.pendingAvatarUrl = avatarUrl
        ImageBinder.load(fragment.binding?.imageView4, avatarPath)
        fragment.binding?.layout?.setVisibility(View.GONE)
        fragment.updateSubmitEnabled()
        EventReporter.reportPerfectPhotoUpload("success", null)
    }
}
