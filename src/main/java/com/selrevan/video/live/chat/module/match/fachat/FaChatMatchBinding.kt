package com.selrevan.video.live.chat.module.match.fachat

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import app.databinding.LiveRoomBinding2
import com.selrevan.video.live.chat.R
import com.selrevan.video.live.chat.module.live.view.CountDownView
import com.selrevan.video.live.chat.module.live.view.EmojisView
import com.selrevan.video.live.chat.module.live.view.GiftsView
import com.selrevan.video.live.chat.module.live.view.StickerView
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView
import com.selrevan.video.live.chat.module.live.view.VideoFriendView
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView

/**
 * The views of the random-match screen. The call layout (fragment_live, [LiveRoomBinding2]) that
 * the base fragment inflates holds the call views; the match page (layout fachat_match_page) is
 * laid over it and holds the matching views: the idle/matching container, the camera frames,
 * the skip button and the call view's match-only parts.
 */
class FaChatMatchBinding private constructor(live: LiveRoomBinding2, page: View) {
    /** The whole fragment view (the call layout's root). */
    @JvmField
    val root: View = live.root
    @JvmField
    val flMatchContainer: FrameLayout = page.view(R.id.fl_match_container)
    @JvmField
    val flRemoteCamera: FrameLayout = page.view(R.id.fl_remote_camera)
    @JvmField
    val flLocalCamera: FrameLayout = page.view(R.id.fl_local_camera)
    @JvmField
    val flCover: FrameLayout = page.view(R.id.fl_cover)
    @JvmField
    val matchMask: View = page.view(R.id.match_mask)
    @JvmField
    val matchTopBar: View = page.view(R.id.match_top_bar)
    @JvmField
    val matchTypeBar: View = page.view(R.id.match_type_bar)
    @JvmField
    val matchBottomBar = Bar(page.view<View>(R.id.match_bottom_bar))
    @JvmField
    val btnSkip: TextView = page.view(R.id.hint_text)
    @JvmField
    val tvCallTimer: CountDownView = live.countDownView
    @JvmField
    val videoView: ExoVideoView = live.videoView
    @JvmField
    val callView = CallView(live, page)
    @JvmField
    val matchPanel = MatchPanel(page)

    /** An included bar: only its root is read. */
    class Bar(@JvmField val root: View)

    /** The flash-video countdown shown over a connected anchor call (MatchCountdownObserver). */
    class MatchPanel(page: View) {
        @JvmField
        val countdownLayout: View = page.view(R.id.countdown_layout)
        @JvmField
        val countdownText: TextView = page.view(R.id.countdown_text)
    }

    /** The call view: the call layout's widgets and the match page's call-only views. */
    class CallView(live: LiveRoomBinding2, page: View) {
        @JvmField
        val llTopBar: LinearLayout = page.view(R.id.ll_top_bar)
        @JvmField
        val statusBarSpace: Space = page.view(R.id.status_bar_space)
        @JvmField
        val btnFlashVideo: View = page.view(R.id.label_three)
        @JvmField
        val tvMatchTip: TextView = page.view(R.id.tv_match_tip)
        @JvmField
        val matchingOverlay: View = page.view(R.id.matching_overlay)
        @JvmField
        val tvMatchingHint: TextView = page.view(R.id.tv_matching_hint)
        @JvmField
        val ivMatchingBg: ImageView = page.view(R.id.iv_matching_bg)
        @JvmField
        val btnGift: ImageView = live.matchInfoInclude.giftButton
        @JvmField
        val userInfoView: VideoFriendView = live.matchInfoInclude.friendView
        @JvmField
        val widgetGift: GiftsView = live.matchInfoInclude.giftsView
        @JvmField
        val widgetChat: VideoChatInputView = live.matchInfoInclude.inputView
        @JvmField
        val widgetBeauty: StickerView = live.matchInfoInclude.beautyView
        @JvmField
        val widgetSwitch: EmojisView = live.matchInfoInclude.emojiPanel
    }

    companion object {
        /** Inflates the match page into the call layout's root frame and binds both. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, live: LiveRoomBinding2): FaChatMatchBinding {
            val page = inflater.inflate(R.layout.fachat_match_page, live.rootFrame, false)
            live.rootFrame.addView(page)
            return FaChatMatchBinding(live, page)
        }
    }
}

/** The view with the given id, which the match page layout holds. */
private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!
