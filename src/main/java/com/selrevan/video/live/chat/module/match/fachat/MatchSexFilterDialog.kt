/*
 * Dialog that lets the user pick a match gender filter, showing each choice's price in coins or,
 * when free matches remain, the number of those matches. onViewCreated reads the arguments the
 * nested factory wrote, fills in prices, balance and click handlers, and posts the opening
 * animation. A pick goes through trySelectSex, which either selects at once or, when coins fall
 * short, opens a recharge dialog whose success calls selectSex. selectSex reports the choice to
 * the listener and closes the dialog with a shrinking animation, while account changes keep the
 * balance label current between onStart and onStop.
 */
package com.selrevan.video.live.chat.module.match.fachat

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.analytics.EventReporter
import app.call.BaseBottomSheetFragment
import app.chat.greet.ResultCallback
import app.databinding.MultiSlotBinding
import app.live.media.ChatHelper
import app.session.AccountInfoListener
import app.session.SessionManager
import com.selrevan.video.live.chat.MiApp
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.LiveRechargeDialogFragment
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener
import com.selrevan.video.live.chat.utility.DensityUtils

class MatchSexFilterDialog : BaseBottomSheetFragment(), AccountInfoListener {

    private var selectedSex: Int? = null
    @JvmField
    var matchCount = 0
    /**
     * Must be assigned before selectSex runs; the nested factory sets it before showing the
     * dialog.
     */
    private lateinit var matchSelectListener: ResultCallback
    @JvmField
    var hideContent = false
    lateinit var mDataBinding: MultiSlotBinding

    /**
     * Filled only when matchCount is 0 or less and keyed by sex code: 1 male, 2 female, 0 random
     * at no cost. trySelectSex reads it only on that same path.
     */
    private lateinit var mGenderPriceMap: LinkedHashMap<Int, Int>

    /**
     * Shrinks, fades and moves the content toward a point 20dp in from the right edge and up by
     * half its height, then dismisses through RunnableAnimatorListener once the animation ends.
     * Translations are taken from screen center: on a 1080px-wide screen at 3px per dp, xTo is
     * 1020 and X is 540, so the card moves 480px right.
     */
    override fun dismissAllowingStateLoss() {
        val target = mDataBinding.content
        val endAction = Runnable {
            super.dismissAllowingStateLoss()
        }
        val xTo = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(MiApp.instance, 20f)).toFloat()
        val X = DensityUtils.getScreenWidth() / 2
        val yTo = target.height / 2
        target.animate()
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .translationX(xTo - X)
            .translationY(0f - yTo)
            .setListener(RunnableAnimatorListener(endAction))
            .start()
    }

    /**
     * The opening mirror of dismissAllowingStateLoss: the card grows and fades in from the point
     * 20dp from the right edge that it shrinks back into.
     */
    private fun showContentAnimated() {
        val target = mDataBinding.content
        val xFrom = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(MiApp.instance, 20f)).toFloat()
        val X = DensityUtils.getScreenWidth() / 2
        // Setting the start values directly makes the card jump to its collapsed, offset state
        // before animate() brings each property back to its resting value.
        target.alpha = 0f
        target.scaleX = 0f
        target.scaleY = 0f
        target.translationX = xFrom - X
        target.translationY = 0f - target.height / 2
        target.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .start()
    }

    /**
     * Updates the balance only while no free matches are counted, because in that case
     * showFreeMatchCost puts the match count in this same label. A null info or account leaves the
     * label unchanged.
     */
    override fun onChange(info: VCProto.AccountInfo?) {
        if (info != null) {
            val userAccount = info.userAccount
            if (userAccount != null && matchCount <= 0) {
                mDataBinding.label.text = userAccount.gemsBalance.toString()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initWindow()
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, 2131493333, null, false)
        this.mDataBinding = binding as MultiSlotBinding
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val sessionManager = SessionManager.getInstance()
        // Removing before adding keeps a single registration even though onViewCreated also
        // registers this listener. onChange is then called once so the label shows the current
        // account without waiting for a change.
        sessionManager.removeAccountListener(this)
        sessionManager.addAccountListener(this)
        onChange(sessionManager.getAccountInfo())
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with addAccountListener in onStart.
        SessionManager.getInstance().removeAccountListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so an absent Selected reads as 0, the random
        // choice in genderCodes. Only null arguments leave selectedSex null.
        selectedSex = arguments?.getInt("Selected")
        matchCount = arguments?.getInt("MatchCount") ?: 0
        hideContent = arguments?.getBoolean("HideContent", false) ?: false

        mDataBinding.state = selectedSex!!

        // With free matches left, both choices show a cost of 1 and mGenderPriceMap stays unset.
        // Otherwise the prices come from the session info.
        if (matchCount > 0) {
            showFreeMatchCost()
        } else {
            val matchFemalePrice: Int
            // Both prices fall back to 5 when veegoInfo is null, and the female price is 0
            // whenever isFreeCall is true. Example: a free call with a male price of 8 shows 8 for
            // male and the free label for female.
            val matchMalePrice = (SessionManager.getInstance().veegoInfo?.matchMalePrice ?: 5)
            val sessionManager = SessionManager.getInstance()

            matchFemalePrice = if (sessionManager.isFreeCall()) {
                0
            } else {
                sessionManager.veegoInfo?.matchFemalePrice ?: 5
            }

            mGenderPriceMap = linkedMapOf(
                1 to matchMalePrice,
                2 to matchFemalePrice,
                0 to 0
            )

            mDataBinding.maleItem.costLabel.setText(matchMalePrice.toString())

            if (matchFemalePrice > 0) {
                mDataBinding.femaleItem.freeLabel.setVisibility(View.INVISIBLE)
                mDataBinding.femaleItem.priceLabel.setVisibility(View.VISIBLE)
                mDataBinding.femaleItem.priceLabel.text = matchFemalePrice.toString()
            } else {
                mDataBinding.femaleItem.freeLabel.setVisibility(View.VISIBLE)
                mDataBinding.femaleItem.priceLabel.setVisibility(View.INVISIBLE)
            }
        }
        // Uses the same condition as the else branch above. The label shows the gem balance, or 0
        // when no account info exists, until onChange replaces it.
        if (matchCount <= 0) {
            val accountInfo = SessionManager.getInstance().getAccountInfo()
            val balance = accountInfo?.userAccount?.gemsBalance ?: 0L
            mDataBinding.label.text = balance.toString()
        }
        SessionManager.getInstance().addAccountListener(this)
        mDataBinding.root.setOnClickListener(ActionClickListener(this, 11))

        mDataBinding.femaleItem.root.setOnClickListener(
            RalnoZaFragmentClickListener(
                this,
                9
            )
        )
        mDataBinding.maleItem.root.setOnClickListener(RalnoZaViewClickListener(this, 12))
        mDataBinding.randomItem.root.setOnClickListener(SwitchClickListener(this, 14))

        mDataBinding.container.setOnClickListener(
            ClickDispatcher(this, 17)
        )

        if (hideContent) {
            mDataBinding.content.setVisibility(View.GONE)
        }

        // Posting defers the opening animation to the content view's message queue, so it runs
        // after this method returns rather than during view creation.
        mDataBinding.content.post(
            Runnable { showContentAnimated() }
        )
        EventReporter.reportBaseEvent("event_match_screen_dialog_show")
    }


    override fun initWindow() {
        super.initWindow()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setWindowAnimations(2131952077)
        }
    }

    /**
     * Returns without showing when a fragment with the same tag is already added, so repeated
     * calls do not stack two copies.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null) {
            if (fragment.isAdded) {
                return
            }
        }
        super.show(manager, tag)
    }

    /**
     * Records the choice, reports it with the matching name, and dismisses after 200 ms. The name
     * is taken from genderCodes by position in declaration order: sex 2 gives elementAt(2),
     * "female". This expects sex to lie within 0..2.
     */
    fun selectSex(sex: Int) {
        selectedSex = sex
        mDataBinding.state = sex
        matchSelectListener.onResult(selectedSex!!, genderCodes.keys.elementAt(sex))
        val task = Runnable { dismissAllowingStateLoss() }
        mDataBinding.root.postDelayed(task, 200L)
    }

    /**
     * Free matches skip the coin check. Otherwise a sex not in mGenderPriceMap does nothing. A
     * known sex is selected when ChatHelper.hasEnoughCoins allows its cost; if not, a recharge
     * dialog opens, but only while this fragment is still added.
     */
    fun trySelectSex(sex: Int) {
        if (matchCount > 0) {
            selectSex(sex)
        } else {
            val cost = mGenderPriceMap[sex]
            if (cost != null) {
                if (ChatHelper.hasEnoughCoins(cost)) {
                    selectSex(sex)
                } else {
                    if (isAdded()) {
                        // Male and female choices report the recharge source as match_filter;
                        // random and any other code report match_other.
                        val from = if (sex == 1 || sex == 2) {
                            "match_filter"
                        } else {
                            "match_other"
                        }
                        val message: String = getString(
                            2131887037,
                            mGenderPriceMap[sex]
                        )
                        val dialog: LiveRechargeDialogFragment =
                            LiveRechargeDialogFragment.newInstance(
                                null,
                                from,
                                null,
                                "match",
                                null,
                                null,
                                message,
                                null,
                                null
                            )
                        // On a successful purchase the callback selects the same sex directly,
                        // without checking coins again.
                        dialog.purchaseCallback = RechargeResultCallback(this, sex)
                        dialog.show(getParentFragmentManager(), "tag_video_chat")
                    }
                }
            }
        }
    }

    /**
     * Switches the dialog to free-match display: both choices show 1 with an icon, and the top
     * label shows matchCount with that icon. setCompoundDrawables draws with the drawable's own
     * bounds, so setBounds first sizes it to its minimum width and height. One drawable instance
     * is shared by all three labels.
     */
    fun showFreeMatchCost() {
        mDataBinding.femaleItem.freeLabel.setVisibility(View.INVISIBLE)
        mDataBinding.femaleItem.priceLabel.setVisibility(View.VISIBLE)
        val drawable: Drawable = getResources().getDrawable(2131232036)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mDataBinding.femaleItem.priceLabel.setCompoundDrawables(drawable, null, null, null)
        mDataBinding.maleItem.costLabel.setCompoundDrawables(drawable, null, null, null)
        mDataBinding.femaleItem.priceLabel.setText("1")
        mDataBinding.maleItem.costLabel.setText("1")
        mDataBinding.subLabel.setText(2131886723)
        mDataBinding.icon.setVisibility(View.GONE)
        mDataBinding.label.setCompoundDrawables(drawable, null, null, null)
        mDataBinding.label.setText(matchCount.toString())
    }

    class MatchSexFilterDialogFactory {

        /**
         * Builds the dialog, writes its arguments and listener, and shows it at once under the tag
         * MatchSexFilter. An unknown selected name writes no Selected key, which onViewCreated
         * then reads as 0, random.
         */
        fun create(fragmentManager: FragmentManager, selected: String, matchCount: Int, hideContent: Boolean, listener: ResultCallback): MatchSexFilterDialog {
            val dialog: MatchSexFilterDialog = MatchSexFilterDialog()
            val bundle = Bundle()
            val sex = genderCodes[selected]
            if (sex != null) {
                bundle.putInt("Selected", sex)
            }
            bundle.putInt("MatchCount", matchCount)
            bundle.putBoolean("HideContent", hideContent)
            dialog.arguments = bundle
            dialog.matchSelectListener = listener
            dialog.show(fragmentManager, "MatchSexFilter")
            return dialog
        }
    }

    companion object {
        /**
         * Declaration order matters here: selectSex turns a sex code back into its name by
         * position, so code n must stay at index n.
         */
        @JvmField
        val genderCodes = mapOf(
            "random" to 0,
            "male" to 1,
            "female" to 2
        )
    }
}
