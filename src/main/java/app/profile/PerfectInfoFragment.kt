/*
 * Drives a profile-completion screen where the user sets an avatar and a nickname. tryLoadData
 * binds the click and text listeners, subscribes handler objects to MineViewModel's LiveData,
 * calls loadUserInfo and logs a page event. ProfileInfoLoadedHandler stores the original values
 * and the lock statuses, and AvatarUploadCallback sets pendingAvatarUrl. CharCountWatcher and the
 * upload callback both call updateSubmitEnabled to gate the submit view. On submit, a changed
 * nickname goes through an Observable, and otherwise submitProfile sends only the pending avatar.
 */
package app.profile

import params.EventParams
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selrevan.video.live.chat.R
import app.analytics.EventReporter
import app.billing.CallbackDispatcher
import app.billing.userinfo.TypedObserver
import app.call.ObserverDispatcher
import errors.ErrorConsumer
import io.reactivex.Observable
import runtime.internal.RxUtils
import app.chat.ui2.BaseLoadingFragment
import app.databinding.EditBinding
import app.match.ResultObserver
import app.session.SessionManager
import viewmodel.MineViewModel
import viewmodel.SubmitFailCallback
import viewmodel.SubmitSuccessCallback
import com.selrevan.video.live.chat.module.api.ApiCallbacks
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher
import com.selrevan.video.live.chat.module.match.fachat.MatchEventObserver
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet
import com.selrevan.video.live.chat.utility.UIHelper
import java.io.File

class PerfectInfoFragment : BaseLoadingFragment<EditBinding>(), View.OnClickListener {
    /**
     * This is assigned in tryLoadData, and reading it before then throws because it is lateinit.
     */
    lateinit var viewModel: MineViewModel
    @JvmField var photoFile: File? = null
    @JvmField var cropMode: Int = 0
    /**
     * Holds the URL from the last successful avatar upload. It stays null until then, which keeps
     * submit disabled while the avatar is editable.
     */
    var pendingAvatarUrl: String? = null
    var originalNickname: String? = null
    var originalAvatarUrl: String? = null
    /**
     * These lock statuses are copied from the loaded profile. Until the profile arrives they are
     * 0, so both fields are treated as editable.
     */
    var avatarUrlStatus: Int = 0
    var nickNameStatus: Int = 0

    // Status 2 or 3 locks the avatar, nickname status 2 locks the nickname; only unlocked fields count.
    fun updateSubmitEnabled() {
        val nickname = getTrimmedNickname()
        val status = avatarUrlStatus
        val submitView = binding?.textView
        if (status != 2 && status != 3 && nickNameStatus != 2) {
            val avatarUrl = pendingAvatarUrl
            if (avatarUrl == null || avatarUrl.isBlank() || nickname == null || nickname.isBlank()) {
                submitView?.setEnabled(false)
            } else {
                // When both fields are editable, submit is enabled only if both the avatar and the
                // nickname differ from their originals. For example, a new avatar with an
                // unchanged nickname leaves it disabled.
                submitView?.setEnabled(!(avatarUrl == originalAvatarUrl || nickname == originalNickname))
            }
        } else if (status != 2 && status != 3) {
            val avatarUrl = pendingAvatarUrl
            if (avatarUrl == null || avatarUrl.isBlank() || nickname == null || nickname.isBlank()) {
                submitView?.setEnabled(false)
            } else {
                submitView?.setEnabled(avatarUrl != originalAvatarUrl)
            }
        } else if (nickname != null && !nickname.isBlank()) {
            submitView?.setEnabled(nickname != originalNickname)
        } else {
            submitView?.setEnabled(false)
        }
    }

    fun getTrimmedNickname(): String? {
        // Returns null when the binding or its text is missing. Otherwise the text is trimmed, so
        // a name made only of spaces becomes empty.
        return binding?.editText?.getText()?.toString()?.let { it.trim() }
    }

    /**
     * Sets loading to true, which SubmitEnabledHandler turns into showLoading. Then it passes the
     * values to the repository with callbacks bound to the view model.
     */
    fun submitProfile(nickname: String?, avatarUrl: String?) {
        val vm = viewModel
        vm.loading.setValue(true)
        vm.repository.submit(nickname, avatarUrl, 0, null, null, SubmitSuccessCallback(vm), SubmitFailCallback(vm))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back: hides the keyboard before closing the activity.
            R.id.imageView2 -> {
                UIHelper.hideSystemKeyBoard(this.context, binding?.editText)
                closeActivity()
                EventReporter.reportPerfectPhotoClick("return")
            }
            // Submit: a non-blank nickname that differs from the original is sent through the
            // Observable path. Otherwise only pendingAvatarUrl is submitted, with a null nickname.
            R.id.textView -> {
                val nickname = getTrimmedNickname()
                var submitted = false
                if (nickname != null) {
                    val shouldSubmitNickname = !(nickname.isBlank() || nickname == originalNickname)
                    if (shouldSubmitNickname) {
                        val vm = viewModel
                        val dispatcher = TaggedCallbackDispatcher(nickname, 0x10)
                        RxUtils.subscribe(
                                Observable.create(dispatcher),
                                ApiCallbacks(vm, 0x15),
                                ErrorConsumer()
                        )
                        submitted = true
                    }
                }
                if (!submitted) {
                    submitProfile(null, pendingAvatarUrl)
                }
                EventReporter.reportPerfectPhotoClick("continue")
            }
            // Photo picker: the bottom sheet is built only when a context is attached, but the
            // upload click is reported either way.
            R.id.imageView4 -> {
                val ctx = this.context
                if (ctx != null) {
                    val sheetView = View.inflate(ctx, R.layout.menu_bottom_sheet, null)
                    val titleViewHolder = sheetView.findViewById<TextView>(R.id.title)
                    titleViewHolder?.setText(R.string.choose_how_upload_photo)
                    val sheet = MenuBottomSheet.newInstance()
                    val callback = CallbackDispatcher(0x7, sheetView, this)
                    sheet.listener = callback
                    sheet.show(this.requireFragmentManager(), "BottomSelectDialog")
                }
                EventReporter.reportPerfectPhotoClick("upload")
            }
        }
    }

    override fun tryLoadData() {
        UIHelper.fixStatusBar(binding?.divider)
        // This must run before any click handler or observer uses viewModel.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        binding?.textView3?.setText(getString(R.string.edit_nickname_max, 0))
        // Listeners are attached only when the binding exists.
        binding?.let { b ->
            b.imageView2.setOnClickListener(this)
            b.imageView4.setOnClickListener(this)
            b.textView.setOnClickListener(this)
            b.editText.addTextChangedListener(CharCountWatcher(b, this))
        }
        val vm = viewModel
        // The observers are bound to the view lifecycle and are registered before loadUserInfo is
        // called.
        vm.profileInfo.observe(this.viewLifecycleOwner, ResultObserver(ProfileInfoLoadedHandler(this), 0x2))
        vm.uploadResult.observe(this.viewLifecycleOwner, ObserverDispatcher(UploadResultHandler(this), 0x3))
        vm.loading.observe(this.viewLifecycleOwner, TypedObserver(SubmitEnabledHandler(this), 0x2))
        vm.photoState.observe(this.viewLifecycleOwner, MatchEventObserver(PhotoStateHandler(this), 0x3))
        vm.loadUserInfo()
        // A missing source is logged as an empty string, while mode is added only when it is
        // present and non-empty.
        val source = getArguments()?.getString("source") ?: ""
        val mode = getArguments()?.getString("mode")

        val prefs = SessionManager.getInstance()
        val userStatus = prefs.userStatus
        val profileStage = prefs.profileStage
        // state names what remains to do. A userStatus outside 2 and 3 means the photo is pending,
        // and a profileStage other than 2 means the name is pending. For example, userStatus 0
        // with profileStage 2 gives "photo", userStatus 3 with profileStage 1 gives "name", and 2
        // with 2 gives "".
        val state: String = when {
            (userStatus != 2 && userStatus != 3) && profileStage != 2 -> {
                "both"
            }
            (userStatus != 2 && userStatus != 3) && profileStage == 2 -> {
                "photo"
            }
            profileStage != 2 -> {
                "name"
            }
            else -> {
                ""
            }
        }

        val params = EventParams.of("source", source, "state", state)
        if (!mode.isNullOrEmpty()) {
            params.put("mode", mode)
        }
        EventReporter.trackEvent("event_perfect_photo_page", params)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_profile
    }

    companion object {
        const val NONE: Int = 0
    }
}
