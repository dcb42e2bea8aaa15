/*
 * Applies a loaded profile to the fragment. It shows the avatar, stores the original avatar and
 * nickname, and stores both lock statuses that updateSubmitEnabled reads. A null value changes
 * nothing.
 */
package app.profile

import android.view.View
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto
import runtime.internal.Lambda
import image.ImageBinder
class ProfileInfoLoadedHandler(private val fragment: PerfectInfoFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val profileInfo = value as VCProto.GetManualPersonalInfoV2Response?
        if (profileInfo != null) {
            ImageBinder.load(fragment.binding?.imageView4, profileInfo.avatarUrl)
            fragment.originalAvatarUrl = profileInfo.avatarUrl
            fragment.originalNickname = profileInfo.nickName
            fragment.avatarUrlStatus = profileInfo.avatarUrlStatus
            fragment.nickNameStatus = profileInfo.nickNameStatus
            // A locked avatar (status 2 or 3) loses its click listener, so the photo sheet cannot
            // open, and imageView1 is hidden.
            if (profileInfo.avatarUrlStatus == 2 || profileInfo.avatarUrlStatus == 3) {
                fragment.binding?.imageView4?.setOnClickListener(null)
                fragment.binding?.imageView1?.setVisibility(View.GONE)
            }
            // A locked nickname is shown but cannot take focus by touch. An editable nickname
            // starts empty, so the user has to type one. Either setText call triggers
            // CharCountWatcher.
            if (fragment.nickNameStatus == 2) {
                fragment.binding?.editText?.setFocusableInTouchMode(false)
                fragment.binding?.editText?.setText(profileInfo.nickName)
            } else {
                fragment.binding?.editText?.setFocusableInTouchMode(true)
                fragment.binding?.editText?.setText("")
            }
        }
    }
}
