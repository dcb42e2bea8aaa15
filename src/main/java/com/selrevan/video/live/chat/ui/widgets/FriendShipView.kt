/*
 * Shows the friendship state with one user inside a rounded overlay frame, using an icon, an
 * animated title line and an action button. Callers register a click listener and a profile, then
 * push relationship values. Each change works out whether a pending request was just accepted and
 * redraws the view. Taps on the frame and on the button both reach the same listener. The profile
 * name is read only when the view redraws, so set it before changing the relationship.
 */
package com.selrevan.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.databinding.ConfirmDialogBinding

import com.selrevan.video.live.chat.R
import com.selrevan.video.live.chat.model.FriendRelationship
import com.selrevan.video.live.chat.model.UserProfile

import java.util.concurrent.TimeUnit

class FriendShipView: FrameLayout {
    private lateinit var mBinding: ConfirmDialogBinding
    private var mClickListener: OnClickListener? = null
    private var mUserProfile: UserProfile? = null
    private var mFriendRelationship: FriendRelationship = FriendRelationship.UNKNOWN
    /**
     * True only right after a move to FRIEND from a request state, and only then does the FRIEND
     * branch show the friend message.
     */
    private var mAgreedFriend: Boolean = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView () {
        setOnClickListener {
            mClickListener?.onClick(this)
        }
        setBackgroundResource(R.drawable.bk_round_corner_overlay)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493222, this, true)
        // Draws the starting UNKNOWN state, with the icon shown and the title and button hidden;
        // mBinding must already be assigned.
        updateRelationUI()
    }

    fun setClickEvent(listener: OnClickListener) {
        mClickListener = listener
    }

    /**
     * This only stores the profile, and the text does not change until the next relationship
     * change redraws it. A missing name is shown as an empty string.
     */
    fun setUserProfile(userProfile: UserProfile?) {
        mUserProfile = userProfile
    }

    fun updateFriendRelationship(relationship: FriendRelationship) {
        if (mFriendRelationship != relationship) {
            // The old value is compared before it is overwritten. SEND_FRIEND to FRIEND gives
            // true, while NON_FRIEND or UNKNOWN to FRIEND gives false.
            mAgreedFriend = relationship == FriendRelationship.FRIEND
                    && (mFriendRelationship != FriendRelationship.NON_FRIEND
                        && mFriendRelationship != FriendRelationship.UNKNOWN)
            mFriendRelationship = relationship
            updateRelationUI()
        }
    }

    private fun updateRelationUI() {
        when(mFriendRelationship) {
            FriendRelationship.RECEIVE_FRIEND_REQUEST -> {
                mBinding.iconView.setImageResource(R.drawable.ic_person_add_white)
                mBinding.titleText.visibility = View.VISIBLE
                mBinding.titleText.scaleX = 0F
                mBinding.titleText.alpha = 0F
                mBinding.titleText.text = resources.getString(R.string.user_send_you_friend_request, mUserProfile?.name?: "")
                // ViewPropertyAnimator keeps its delay and listener between animations, so both
                // are reset here. Without this, the FRIEND branch's two-second delay and
                // hide-on-end listener would carry over and hide this text again.
                mBinding.titleText.animate().scaleX(1F)
                        .alpha(1F).setDuration(400).setStartDelay(0).setListener(null).start()
                mBinding.actionButton.visibility = View.VISIBLE
                // Passes the button itself to the listener rather than this view, so the listener
                // can tell the two taps apart.
                mBinding.actionButton.setOnClickListener { view ->
                    mClickListener?.onClick(view)
                }
            }
            FriendRelationship.NON_FRIEND, FriendRelationship.UNKNOWN -> {
                mBinding.iconView.setImageResource(R.drawable.ic_new_friend)
                mBinding.titleText.visibility = View.GONE
                mBinding.actionButton.visibility = View.GONE
            }
            FriendRelationship.SEND_FRIEND -> {
                mBinding.iconView.setImageResource(R.drawable.ic_person_add_black)
                mBinding.titleText.visibility = View.VISIBLE
                mBinding.titleText.scaleX = 0F
                mBinding.titleText.alpha = 0F
                mBinding.titleText.text = resources.getString(R.string.send_friend_request_to_user, mUserProfile?.name?: "")
                mBinding.titleText.animate().scaleX(1F)
                        .alpha(1F).setDuration(400).setStartDelay(0).setListener(null).start()
                mBinding.actionButton.visibility = View.GONE
            }
            FriendRelationship.FRIEND -> {
                // When no request was accepted, the title is left as it was, so it stays hidden
                // when the previous state was NON_FRIEND.
                if (mAgreedFriend) {
                    mBinding.titleText.text = resources.getString(R.string.friend_with_placeholder, mUserProfile?.name?:"")
                    // Holds the message for two seconds, then shrinks and fades it out over 400 ms
                    // before hiding it.
                    mBinding.titleText.animate().alpha(0F)
                            .scaleX(0F).setDuration(400)
                            .setStartDelay(TimeUnit.SECONDS.toMillis(2))
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    mBinding.titleText.visibility = View.GONE
                                }
                            }).start()
                }
                mBinding.iconView.setImageResource(2131231293)
                mBinding.actionButton.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    companion object {
        /** The action button's tap: handed to the listener from setClickEvent. */
        @JvmStatic
        fun handleClick(view: FriendShipView, v: View) {
            view.mClickListener?.onClick(v)
        }

        /** A tap on the view itself: handed to the listener from setClickEvent. */
        @JvmStatic
        fun onRootClick(view: FriendShipView, v: View) {
            view.mClickListener?.onClick(v)
        }
    }
}
