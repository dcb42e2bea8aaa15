/*
 * Builds and runs the input bar at the bottom of a one-to-one chat: an edit text plus send, voice,
 * sticker, gift, video, translate and add-friend controls. bindUserUi inflates the layout, wires
 * the listeners and subscribes to PreferenceStore and FriendManager; destroy, called on detach,
 * undoes those registrations. The footer moves between three states (default, multi-line input,
 * single-line input) either by jumping with setToDefault and setToInput or with a ValueAnimator
 * that drives currentProgress between 1 (default) and 0 (input) and scales, fades and shifts the
 * views. User actions are handed to the message fragment reached through the InputStateHandler,
 * and voice-button touches are forwarded to the view given to setTouchDispatcher. setTargetJid and
 * setInputStateController belong before bindUserUi, and setTouchDispatcher after it.
 */
package com.selrevan.video.live.chat.module.chat.footer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.TransitionDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.dialog.FriendRequestDialog;
import com.selrevan.video.live.chat.module.friends.FriendActions;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.Objects;

import app.analytics.EventReporter;
import app.databinding.EditorBinding;
import friends2.FriendManager;
import items.TextMessage;
import params.EventParams;
import prefs.PreferenceStore;
import pub.devrel.easypermissions.EasyPermissions;
import app.session.SessionManager;
import app.chat.ui2.FriendStatus;
import runtime.internal.StringUtils;
import toast.ToastUtil;
import app.ui.touch.ChatFooterListener;
import app.ui.touch.TouchDispatchable;
import app.ui.touch.ViewLifecycleListener;
import app.chat.translate.TranslationManager;

/**
 * One instance acts as click, text, preference, friend and lifecycle listener at once, so the
 * registrations made in bindUserUi and removed in destroy all point at this object.
 */
public class MessageChatFooter extends ConstraintLayout implements View.OnClickListener, TouchDispatchable, PreferenceStore.EventSubscriber, FriendManager.FriendListener, TextWatcher, ViewLifecycleListener {
    /**
     * stickerAction holds one of these two values: with STICKER a tap on the sticker control opens
     * the sticker panel, with INPUT it hands focus back to the edit text.
     */
    private static final int STICKER_ACTION_INPUT = 1;
    private static final int STICKER_ACTION_STICKER = 0;
    public static final int START_LOCATION_PREVIEW = 4660;
    /**
     * The values of currentState; updateState and startAnimator switch on them, and any other
     * value matches no case in either switch, so nothing changes.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_MULTI_LINE_INPUT = 1;
    public static final int STATE_SINGLE_LINE_INPUT = 2;
    /**
     * Full length in ms of a default-to-input animation; each animator scales it by the distance
     * still left to travel.
     */
    private final int ANIMATE_DURATION = 200;
    /**
     * Null until bindUserUi inflates the layout; several methods below use it without a null
     * check, so they may only run after bindUserUi.
     */
    private EditorBinding mChatFooterBinding;
    /**
     * Jid of the chat partner; while it is blank or empty, onClick ignores every tap and the
     * friend lookups do nothing.
     */
    private String mTargetJid;
    private String mRoot;
    private EditText mEditText;
    /**
     * Format argument of the toast shown when an add-friend call answers FRIEND; empty until
     * setUserName.
     */
    private String userName = "";
    /**
     * Handles of the relation lookup and the add-friend call, kept so destroy can dispose them.
     */
    private Disposable friendRelationDisposable;
    private Disposable friendRequestDisposable;

    /**
     * With animate, the sticker control and the edit text are shown at once and everything else is
     * left to startAnimator. Without it, setToDefault jumps straight to the end state. Focus is
     * cleared in both paths.
     */
    private void changeToDefaultMode(boolean animate) {
        if (animate) {
            mChatFooterBinding.stickerButton.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(true);

            // The posted runnable runs on a later main-thread pass, and startAnimator reads
            // currentState at that time, so if setState is called again before then, the later
            // state's animation is the one that plays.
            mChatFooterBinding.footerLayout.post(() -> startAnimator());
        } else {
            setToDefault();
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * Allows up to four lines and leaves focus alone, unlike the other two modes; the focus
     * listener in bindUserUi moves into this state when the edit text gains focus, and clearing
     * focus here would undo that.
     */
    private void changeToInputModeMultiLines(boolean animate) {
        if (animate) {
            mChatFooterBinding.stickerButton.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(false);
            mChatFooterBinding.editText.setMaxLines(4);
            mChatFooterBinding.footerLayout.post(() -> startAnimator());
        } else {
            setToInput(false);
        }
    }

    /**
     * Uses the input layout but clears focus, so the next tap on the edit text fires the focus
     * listener, which then moves on to multi-line mode.
     */
    private void changeToInputModeSingleLine(boolean animate) {
        if (animate) {
            mChatFooterBinding.stickerButton.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(true);
            mChatFooterBinding.footerLayout.post(() -> startAnimator());
        } else {
            setToInput(true);
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * False when the account, its userAccount or the user info is missing; otherwise gemsBalance
     * is compared with requestFriendPrice, so a balance of 50 against a price of 60 gives false
     * and 60 against 60 gives true.
     */
    private boolean checkCoinsEnough() {
        return SessionManager.getInstance().getAccountInfo() != null && SessionManager.getInstance().getAccountInfo().userAccount != null && SessionManager.getInstance().getUserInfo() != null && SessionManager.getInstance().getAccountInfo().userAccount.gemsBalance >= SessionManager.getInstance().getUserInfo().requestFriendPrice;
    }

    /**
     * Starts in STATE_DEFAULT; setState is its only writer.
     */
    private int currentState = STATE_DEFAULT;
    private ValueAnimator progressValueAnimator;
    /**
     * Animation position shared by both animators: 1 is the default layout, 0 the input layout.
     * The snap methods set it to the ends, and each animator step writes the animated value back,
     * so an animation reversed halfway starts from where the views are.
     */
    private float currentProgress = 1;
    /**
     * The edit text's offset at progress 0 is minus 92 dp, the same as defaultMarginBegin minus
     * inputMarginBegin (138 - 46). The translation therefore stands in for the guideline move that
     * the animators apply only at their ends, and the edit text appears to slide continuously.
     */
    private final int editTranslationX = -DensityUtils.dpToPx(92);
    /**
     * Offset for fakeView and fakeOverlay; because it is 0, every product in the update steps
     * keeps both views at zero translation.
     */
    private final int fakeTranslationX = 0;
    /**
     * Begin offsets for start_guideline_2 in the input and default layouts, applied through a
     * ConstraintSet in the animator callbacks.
     */
    private final int inputMarginBegin = DensityUtils.dpToPx(46);
    private final int defaultMarginBegin = DensityUtils.dpToPx(138);
    // No price until setAnchorInfo: a chat with a user who is no anchor costs nothing.
    private VCProto.UnitPrice unitPrice = new VCProto.UnitPrice();
    /**
     * Link to the message fragment; the notify methods drop their action while it is null.
     */
    private MiMessageUserFragment.InputStateHandler mInputStateController;
    /**
     * Receives the voice button's window bounds from onLayout; set by attach, cleared by detach
     * and destroy.
     */
    private ChatFooterListener listener;
    /**
     * Set by onTimeOut. While it is true, the voice-button touch forwarder swallows every event
     * except ACTION_UP, and the first event it lets through clears it.
     */
    private boolean isTimeOut = false;

    /**
     * Changed only by onStickerActionToInput and onStickerActionToSticker, which also run the
     * control's TransitionDrawable, so the icon and this value stay in step.
     */
    private int stickerAction = STICKER_ACTION_STICKER;
    /**
     * Cross-fade length in ms for the sticker and translate icons.
     */
    private final int transitionDuration = 300;

    public MessageChatFooter(Context context) {
        super(context);
    }

    public MessageChatFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also reports
     * onAnimationEnd. If they stayed, the old animation's end block would snap the guideline,
     * scales and visibilities to the old target just as the new animation begins.
     */
    private void cancelAnimator() {
        if (progressValueAnimator != null) {
            progressValueAnimator.removeAllUpdateListeners();
            progressValueAnimator.removeAllListeners();
            progressValueAnimator.cancel();
        }
    }

    /**
     * Never reassigned in this class; while it is true, the animators fade views through alpha as
     * well as scaling them.
     */
    private boolean useAlphaAnim = true;

    private void launchVideoCall() {
        notifyVideoRequest();
    }

    /**
     * Asks the controller for panel 3, but only when the controller is set and its fragment's
     * binding is not null.
     */
    private void notifyChangeGift() {
        if (mInputStateController != null) {
            MiMessageUserFragment fragment = mInputStateController.fragment;
            if (fragment.binding != null) {
                mInputStateController.showPanel(3);
            }
        }
    }

    /**
     * Same checks as notifyChangeGift, but asks for panel 2.
     */
    private void notifyChangeSticker() {
        if (mInputStateController != null) {
            MiMessageUserFragment fragment = mInputStateController.fragment;
            if (fragment.binding != null) {
                mInputStateController.showPanel(2);
            }
        }
    }

    private void notifyChangeToVoice() {
    }

    private void notifyTextMessage() {
        TextMessage message = new TextMessage();
        int msgChatPrice = unitPrice.msgChatPrice;
        String text = mEditText.getText().toString();
        message.text = text;
        // Whitespace-only input is neither sent nor cleared. Other text goes out untrimmed, so "
        // hi " is sent with its spaces.
        if (!TextUtils.isEmpty(text.trim()) && mInputStateController != null) {
            // Clearing before sendMessage fires onTextChanged with empty text, which switches the
            // send icon back.
            resetEditText();
            mInputStateController.fragment.sendMessage(message);
        }
    }

    private void notifyVideoRequest() {
        if (mInputStateController != null) {
            MiAbsMessageFragment fragment = mInputStateController.fragment;
            // Hands the fragment's own chatType back to it, so the fragment decides what kind of
            // call to start.
            fragment.onVideoCallClick(fragment.chatType);
        }
    }

    /**
     * Checks the balance itself, so both the direct path and the dialog's confirm path end in the
     * recharge screen when gems are short. Otherwise it shows loading, calls addFriend and keeps
     * the Disposable for destroy.
     */
    private void onSendRequestFriend(MiVideoChatActivity activity) {
        if (!checkCoinsEnough()) {
            EventReporter.reportSendMessageDeductConfirm(mTargetJid, "gold_inadequate", false);
            RalnoZaFragment.showRalnoZa(getContext(), "chatroom", mTargetJid);
        } else {
            activity.showLoading();
            friendRequestDisposable = FriendActions.addFriend("chat_room", mTargetJid, "none", "chatroom", new ApiCallback() {

                @Override
                public void onSuccess(Object arg) {
                    FriendRelationship relationship = (FriendRelationship) arg;
                    Objects.toString(relationship);
                    activity.dismissLoading();
                    // request is true only for SEND_FRIEND. It is reported together with the
                    // reason "coins fail" for FRIEND_COINS_FAIL and an empty reason for any other
                    // relationship.
                    boolean request = false;
                    if (relationship == FriendRelationship.SEND_FRIEND) {
                        request = true;
                    } else if (relationship == FriendRelationship.FRIEND) {
                        // For FRIEND, a toast is shown with userName as its format argument.
                        ToastUtil.makeToast(0, MiApp.instance, getResources().getString(2131886128, userName)).show();
                    }
                    EventReporter.reportSendMessageDeductConfirm(mTargetJid, relationship == FriendRelationship.FRIEND_COINS_FAIL ? "coins fail" : "", request);
                    // Reloads account info, which checkCoinsEnough reads on the next tap.
                    SessionManager.getInstance().fetchAccountInfo(null);
                    // Every successful answer hides the add-friend button, whatever relationship
                    // came back.
                    updateFriendStatus(FriendStatus.REQUEST_FRIEND);
                }

                @Override
                public void onFail(String errorMessage) {
                    // On failure the button stays as it was, and the error text is reported as the
                    // reason.
                    activity.dismissLoading();
                    EventReporter.reportSendMessageDeductConfirm(mTargetJid, errorMessage, false);
                }
            });
        }
    }

    private void resetEditText() {
        mEditText.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void attach(final ChatFooterListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Must run once before the footer is used. It inflates the layout into this view, wires the
     * controls, starts the Lottie loop, registers with PreferenceStore and FriendManager, and
     * applies the current state without animation. setTargetJid should come first, because
     * updateFriendStatus and onClick do nothing without a jid.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public void bindUserUi() {
        mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493240, this, true);
        mEditText = mChatFooterBinding.editText;
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mInputStateController != null) {
                mInputStateController.requestInputFocus();
            }

            // Gaining focus in single-line mode moves to multi-line mode with animation; the other
            // states are left as they are.
            if (hasFocus && currentState == STATE_SINGLE_LINE_INPUT) {
                setState(STATE_MULTI_LINE_INPUT, true);
            }

            // Any focus gain also turns the sticker control back to its sticker action, undoing
            // onStickerActionToInput.
            if (hasFocus) {
                onStickerActionToSticker();
            }
        });
        mChatFooterBinding.editText.addTextChangedListener(this);
        mChatFooterBinding.sendButton.setOnClickListener(this);
        mChatFooterBinding.voiceButton.setOnClickListener(this);
        mChatFooterBinding.animationView.setOnClickListener(this);
        mChatFooterBinding.stickerButton.setOnClickListener(this);
        mChatFooterBinding.inputModeButton.setOnClickListener(this);
        // Passing true marks the first call: when translation is off, the icon stays on its first
        // layer instead of reversing.
        updateTranslationStatus(true);
        mChatFooterBinding.translateButton.setOnClickListener(v -> {
            // The new value is the negation of TranslationManager's live flag, not of the stored
            // preference. The icon changes later, in onConfigurationChange, when the store reports
            // the is_open_translate key.
            boolean isOpen = !TranslationManager.getInstance().translateEnabled;
            PreferenceStore.getInstance().put("is_open_translate", isOpen);
            PreferenceStore.getInstance().put("has_changed_translation", true);
        });
        // Applies currentState without animation, so the views start at that state's end layout.
        updateState(false);
        PreferenceStore.getInstance().addSubscriber(this);
        // Loops the Lottie animation without end; onVisibilityChanged pauses and resumes it, and
        // destroy cancels it.
        mChatFooterBinding.animationView.setRepeatCount(LottieDrawable.INFINITE);
        mChatFooterBinding.animationView.setRepeatMode(LottieDrawable.RESTART);
        mChatFooterBinding.animationView.setVisibility(VISIBLE);
        mChatFooterBinding.animationView.playAnimation();
        mChatFooterBinding.addFriendButton.setOnClickListener((v) -> {
            Activity activity = UIHelper.getActivityFromView(mChatFooterBinding.getRoot());
            // Only a MiVideoChatActivity host is used, because onSendRequestFriend needs its
            // loading methods; taps under other hosts do nothing.
            if (activity instanceof MiVideoChatActivity) {
                // The dialog comes first while the first-time flag is set or gems are short. Once
                // the dialog has been shown the flag is false, so afterwards only a short balance
                // brings it up. With enough gems and the flag cleared, the request goes out at
                // once.
                if (PreferenceStore.getInstance().getBoolean("is_first_time_show_friend_tip_dialog") || !checkCoinsEnough()) {
                    String jid = mTargetJid;
                    final EventParams params = EventReporter.baseParams();
                    params.put("user_jid", SessionManager.getCurrentJid());
                    params.put("target_jid", jid);
                    // friend_type is filled only for existing friends, with goddess for an anchor
                    // and user otherwise; non-friends get an empty string.
                    if (UIHelper.isFriend(jid))
                        params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
                    else
                        params.put("friend_type", "");
                    params.put("source", "chatroom");
                    params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
                    params.put("is_goddess", UIHelper.isAnchor(jid));
                    EventReporter.trackEvent("event_send_message_deducting_coins", params);
                    FriendRequestDialog dialog = new FriendRequestDialog(activity, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirm handler reads mTargetJid again when the user taps, so it
                            // reports the jid in force at confirmation rather than at dialog
                            // creation.
                            String jid = mTargetJid;
                            final EventParams params = EventReporter.baseParams();
                            params.put("user_jid", SessionManager.getCurrentJid());
                            params.put("target_jid", jid);
                            params.put("source", "chatroom");
                            if (UIHelper.isFriend(jid))
                                params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
                            else
                                params.put("friend_type", "");
                            params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
                            params.put("is_goddess", UIHelper.isAnchor(jid));
                            EventReporter.trackEvent("event_send_message_deducting_coins_confirm", params);

                            // onSendRequestFriend checks coins again, so confirming with a short
                            // balance opens the recharge screen instead of sending.
                            onSendRequestFriend((MiVideoChatActivity) activity);
                        }
                    });
                    dialog.show();
                    PreferenceStore.getInstance().put("is_first_time_show_friend_tip_dialog", false);
                } else {
                    onSendRequestFriend((MiVideoChatActivity) activity);
                }
            }
        });
        // Initial relation lookup; later changes for this jid arrive through onFriend and
        // onUnfriend once the listener below is registered.
        updateFriendStatus();
        FriendManager.getInstance().addListener(this);
    }

    /**
     * Runs on every detach. The binding itself is kept, and nothing here registers anything again,
     * so a footer attached a second time has no text, focus, friend or preference callbacks until
     * bindUserUi runs again.
     */
    public void destroy() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.editText.removeTextChangedListener(this);
            mChatFooterBinding.editText.setOnFocusChangeListener(null);
            mChatFooterBinding.animationView.cancelAnimation();
        }
        if (friendRelationDisposable != null) {
            friendRelationDisposable.dispose();
        }
        if (friendRequestDisposable != null) {
            friendRequestDisposable.dispose();
        }
        FriendManager.getInstance().removeListener(this);
        PreferenceStore.getInstance().removeSubscriber(this);
        cancelAnimator();
        detach(null);
    }

    @Override
    public void detach(ChatFooterListener listener) {
        // Ignores its argument and clears whatever listener is stored.
        this.listener = null;
    }

    public View getFocusView() {
        // Null before bindUserUi.
        return mEditText;
    }

    public int getState() {
        return currentState;
    }

    @Override
    public boolean interceptTrack(String message) {
        return false;
    }

    public void keyBoardChange(boolean shown) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // With no target jid, every tap is a no-op. The cases below tell views apart by resource
        // id, and each hands off to a helper.
        if (StringUtils.isBlank(mTargetJid)) return;
        switch (v.getId()) {
            case 2131296613: {
                // Guarded because the state switch goes through the binding.
                if (mChatFooterBinding == null) {
                    return;
                }
                setState(STATE_DEFAULT, true);
            }
            break;

            case 2131297699: {
                // When tryOpenCompleteProfile returns true the message is not sent; the same gate
                // applies to the sticker case below.
                if (!SessionManager.getInstance().tryOpenCompleteProfile(getContext(), "chatroom", "send_message")) {
                    notifyTextMessage();
                }
            }
            break;

            case 2131297787: {
                if (!SessionManager.getInstance().tryOpenCompleteProfile(getContext(), "chatroom", "send_message")) {
                    // In sticker action the tap opens the sticker panel. In input action it gives
                    // focus to the edit text, whose focus listener then turns the icon back to
                    // sticker.
                    if (stickerAction == STICKER_ACTION_STICKER) {
                        notifyChangeSticker();
                    } else {
                        mInputStateController.requestInputFocus();
                        mChatFooterBinding.editText.requestFocus();
                    }
                }
            }
            break;

            case 2131298163: {
                // Without RECORD_AUDIO the tap only asks for it, with request code 3 and the
                // context cast to Activity, so the footer has to sit in an Activity context.
                if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    EasyPermissions.requestPermissions((Activity) getContext(), null, 3, Manifest.permission.RECORD_AUDIO);
                } else {
                    notifyChangeToVoice();
                }
            }
            break;

            case 2131296999: {
                notifyChangeGift();
            }
            break;

            case 2131298091: {
                launchVideoCall();
            }
            break;

        }
    }

    @Override
    public void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
        // Ignores null events and other keys; only is_open_translate reruns the icon cross-fade,
        // with isFirst false.
        if (event == null) {
            return;
        }
        if (event.isKey("is_open_translate")) {
            updateTranslationStatus(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching from the window tears everything down through destroy.
        destroy();
    }

    @Override
    public void onFriend(String jid, String fromName) {
        // Events that arrive before a target is set, or that concern another jid, are ignored; a
        // match reruns the relation lookup.
        if (TextUtils.isEmpty(mTargetJid)) return;
        if (TextUtils.equals(mTargetJid, jid)) {
            updateFriendStatus();
        }
    }

    @Override
    public void onFriendRejected(String jid, String fromName) {

    }

    @Override
    public void onFriendRequest(String jid, String fromName) {

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The voice button's window rectangle is recomputed on every layout pass so RecorderView
        // tracks where the button sits. Any exception is dropped so layout continues.
        if (mChatFooterBinding != null) {
            try {
                // pos and triggerRect are fields reused on every pass. A 96 x 96 px button at
                // window position (40, 1800), for example, yields the rect (40, 1800, 136, 1896).
                mChatFooterBinding.voiceButton.getLocationInWindow(pos);
                triggerRect.left = pos[0];
                triggerRect.top = pos[1];
                triggerRect.right = triggerRect.left + mChatFooterBinding.voiceButton.getMeasuredWidth();
                triggerRect.bottom = pos[1] + mChatFooterBinding.voiceButton.getMeasuredHeight();
                if (listener != null) {
                    listener.onTriggerBounds(
                            triggerRect.left,
                            triggerRect.top,
                            triggerRect.right,
                            triggerRect.bottom
                    );
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Chooses between two send icons by whether the trimmed text is empty; clearing the edit
        // text goes through here as well.
        if (mChatFooterBinding == null) return;
        if (TextUtils.isEmpty(s.toString().trim())) {
            mChatFooterBinding.sendButton.setImageResource(2131232047);
        } else {
            mChatFooterBinding.sendButton.setImageResource(2131232704);
        }
    }

    public void onStickerActionToInput() {
        // The guard keeps the drawable in step with stickerAction, since starting a transition
        // that has already run would replay it. The cast needs a TransitionDrawable on the sticker
        // control and the binding to exist.
        if (stickerAction == STICKER_ACTION_INPUT) return;
        stickerAction = STICKER_ACTION_INPUT;
        TransitionDrawable mIconTransitionDrawable = (TransitionDrawable) mChatFooterBinding.stickerButton.getDrawable();
        mIconTransitionDrawable.setCrossFadeEnabled(true);
        mIconTransitionDrawable.startTransition(transitionDuration);
    }

    public void onStickerActionToSticker() {
        // reverseTransition fades back to the first layer; the guard prevents a second reversal
        // while the action is already sticker.
        if (stickerAction == STICKER_ACTION_STICKER) return;
        stickerAction = STICKER_ACTION_STICKER;
        TransitionDrawable mIconTransitionDrawable = (TransitionDrawable) mChatFooterBinding.stickerButton.getDrawable();
        mIconTransitionDrawable.setCrossFadeEnabled(true);
        mIconTransitionDrawable.reverseTransition(transitionDuration);
    }

    public void onTimeOut() {
        // Picked up by the voice-button touch forwarder in setTouchDispatcher.
        isTimeOut = true;
    }

    @Override
    public void onUnfriend(String jid) {
        if (TextUtils.isEmpty(mTargetJid)) return;
        if (TextUtils.equals(mTargetJid, jid)) {
            updateFriendStatus();
        }
    }

    public void onVisibilityChanged(boolean isVisible) {
        if (mChatFooterBinding == null) {
            return;
        }
        // Pauses or resumes only while the Lottie view is VISIBLE; in input mode it is GONE, so
        // its animation is left alone.
        if (isVisible) {
            if (mChatFooterBinding.animationView.getVisibility() == View.VISIBLE) {
                mChatFooterBinding.animationView.resumeAnimation();
            }
        } else {
            if (mChatFooterBinding.animationView.getVisibility() == View.VISIBLE) {
                mChatFooterBinding.animationView.pauseAnimation();
            }
        }
    }

    public void requestViewFocus() {
        // Gaining focus fires the listener from bindUserUi, so this call can also move single-line
        // mode to multi-line mode.
        mEditText.requestFocus();
    }

    public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setInputStateController(MiMessageUserFragment.InputStateHandler controller) {
        // May be set before or after bindUserUi; the notify methods read it at call time.
        this.mInputStateController = controller;
    }

    public void setRoot(String root) {
        mRoot = root;
    }

    public void setState(int state, boolean animate) {
        // There is no check against the current state. Setting the state already in force reruns
        // the transition, and with animate the animator restarts from currentProgress, for example
        // from 1 to 1 with a duration of 0 ms.
        currentState = state;
        updateState(animate);
    }

    public void setTargetJid(String jid) {
        // Only stores the jid and does not rerun the friend lookup, so setting it after bindUserUi
        // leaves the add-friend button unchanged until a FriendManager event for this jid arrives.
        mTargetJid = jid;

    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void setTouchDispatcher(View receiver) {
        // Without the binding no touch listener is set. Returning false leaves the voice button's
        // own touch handling in place while receiver also gets each event; without the record
        // permission nothing is forwarded.
        if (mChatFooterBinding != null) {
            mChatFooterBinding.voiceButton.setOnTouchListener((v, event) -> {
                if (event == null || getContext() == null) return false;
                if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    return false;
                }
                // After a timeout, every event up to the finger lifting is swallowed; the
                // ACTION_UP itself is forwarded and clears the flag.
                if (isTimeOut && event.getAction() != MotionEvent.ACTION_UP) return true;
                isTimeOut = false;
                receiver.dispatchTouchEvent(event);
                return false;
            });
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private void setToDefault() {
        // Progress 1 matches the end of startDefaultStateAnimator, so a later animated switch
        // starts from the right value.
        currentProgress = 1;
        if (useAlphaAnim) {
            mChatFooterBinding.translateButton.setImageAlpha(255);
        }
        mChatFooterBinding.translateButton.setVisibility(VISIBLE);
        mChatFooterBinding.animationView.setVisibility(VISIBLE);
        mChatFooterBinding.voiceButton.setVisibility(VISIBLE);
        mChatFooterBinding.stickerButton.setVisibility(VISIBLE);

        if (useAlphaAnim) {
            mChatFooterBinding.inputModeButton.setImageAlpha(0);
        }
        mChatFooterBinding.inputModeButton.setVisibility(GONE);
        mChatFooterBinding.sendButton.setVisibility(GONE);
        mChatFooterBinding.editText.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setSingleLine(true);

        mChatFooterBinding.animationView.setScaleX(1);
        mChatFooterBinding.animationView.setScaleY(1);
        mChatFooterBinding.voiceButton.setScaleX(1);
        mChatFooterBinding.voiceButton.setScaleY(1);


    }

    private void setToInput(boolean singLine) {
        // Input end state: voice and Lottie views hidden and scaled to 0, send and input-mode
        // controls shown; progress 0 matches the end of startInputStateAnimator.
        currentProgress = 0;
        if (useAlphaAnim) {
            mChatFooterBinding.translateButton.setImageAlpha(0);
        }
        mChatFooterBinding.translateButton.setVisibility(GONE);
        mChatFooterBinding.animationView.setVisibility(GONE);
        mChatFooterBinding.voiceButton.setVisibility(GONE);
        mChatFooterBinding.stickerButton.setVisibility(VISIBLE);

        if (useAlphaAnim) {
            mChatFooterBinding.inputModeButton.setImageAlpha(255);
        }
        mChatFooterBinding.inputModeButton.setVisibility(VISIBLE);
        mChatFooterBinding.sendButton.setVisibility(VISIBLE);

        mChatFooterBinding.editText.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setSingleLine(singLine);
        // Multi-line mode caps the edit text at four lines, as changeToInputModeMultiLines does.
        if (!singLine) {
            mChatFooterBinding.editText.setMaxLines(4);
        }

        mChatFooterBinding.animationView.setScaleX(0);
        mChatFooterBinding.animationView.setScaleY(0);
        mChatFooterBinding.voiceButton.setScaleX(0);
        mChatFooterBinding.voiceButton.setScaleY(0);
    }

    private void startAnimator() {
        // Runs from the runnable that the changeTo methods post, using the state current at that
        // moment.
        switch (currentState) {
            case STATE_DEFAULT:
                startDefaultStateAnimator();
                break;
            case STATE_MULTI_LINE_INPUT:
            case STATE_SINGLE_LINE_INPUT:
                startInputStateAnimator();
                break;
        }
    }

    /**
     * Duration is scaled by the distance left: from progress 0.4 it runs 200 * 0.6 = 120 ms, from
     * 1 it runs 0 ms. onAnimationStart shows the growing views and moves the guideline to the
     * default offset at once, while the edit text's translation covers the gap (see
     * editTranslationX). onAnimationEnd resets translations and scales and hides the send and
     * input-mode controls.
     */
    private void startDefaultStateAnimator() {
        cancelAnimator();

        if (useAlphaAnim) {
            mChatFooterBinding.sendButton.setImageAlpha(255);
            mChatFooterBinding.translateButton.setImageAlpha(0);
        } else {
            mChatFooterBinding.translateButton.setVisibility(VISIBLE);
            mChatFooterBinding.inputModeButton.setVisibility(GONE);
            mChatFooterBinding.sendButton.setVisibility(GONE);
        }

        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 1);
        progressValueAnimator.setDuration((long) (ANIMATE_DURATION * (1 - currentProgress)));
        progressValueAnimator.addUpdateListener(this::updateDefaultState);
        progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                mChatFooterBinding.animationView.setScaleX(1);
                mChatFooterBinding.animationView.setScaleY(1);
                mChatFooterBinding.voiceButton.setScaleX(1);
                mChatFooterBinding.voiceButton.setScaleY(1);
                mChatFooterBinding.editText.setTranslationX(0);
                mChatFooterBinding.fakeView.setTranslationX(0);
                mChatFooterBinding.fakeOverlay.setTranslationX(0);
                ConstraintSet set = new ConstraintSet();
                set.clone(mChatFooterBinding.footerLayout);
                set.setGuidelineBegin(R.id.start_guideline_2, defaultMarginBegin);
                set.setMargin(2131298163, ConstraintSet.START, DensityUtils.dpToPx(12));
                set.applyTo(mChatFooterBinding.footerLayout);

                mChatFooterBinding.sendButton.setVisibility(GONE);
                mChatFooterBinding.inputModeButton.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                mChatFooterBinding.animationView.setVisibility(VISIBLE);
                mChatFooterBinding.voiceButton.setVisibility(VISIBLE);
                mChatFooterBinding.translateButton.setVisibility(VISIBLE);

                ConstraintSet set = new ConstraintSet();
                set.clone(mChatFooterBinding.footerLayout);
                set.setGuidelineBegin(R.id.start_guideline_2, defaultMarginBegin);
                set.applyTo(mChatFooterBinding.footerLayout);
            }
        });
        progressValueAnimator.start();
    }

    /**
     * Mirror of startDefaultStateAnimator, heading to 0: from progress 0.4 it runs 200 * 0.4 = 80
     * ms. The translate control stays visible while it fades and is hidden only at the end, after
     * the guideline moves to inputMarginBegin.
     */
    private void startInputStateAnimator() {
        cancelAnimator();

        if (useAlphaAnim) {
            mChatFooterBinding.translateButton.setImageAlpha(255);
            mChatFooterBinding.sendButton.setImageAlpha(255);
            mChatFooterBinding.inputModeButton.setImageAlpha(255);
        } else {
            mChatFooterBinding.translateButton.setVisibility(GONE);
            mChatFooterBinding.inputModeButton.setVisibility(VISIBLE);
            mChatFooterBinding.sendButton.setVisibility(VISIBLE);
        }

        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 0);
        progressValueAnimator.setDuration((long) (ANIMATE_DURATION * currentProgress));
        progressValueAnimator.addUpdateListener(this::updateInputState);
        progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                mChatFooterBinding.animationView.setVisibility(GONE);

                mChatFooterBinding.animationView.setScaleX(0);
                mChatFooterBinding.animationView.setScaleY(0);
                mChatFooterBinding.voiceButton.setScaleX(0);
                mChatFooterBinding.voiceButton.setScaleY(0);
                mChatFooterBinding.editText.setTranslationX(0);
                mChatFooterBinding.fakeView.setTranslationX(0);
                mChatFooterBinding.fakeOverlay.setTranslationX(0);
                ConstraintSet set = new ConstraintSet();
                set.clone(mChatFooterBinding.footerLayout);
                // Guideline and translation change together here, so the edit text stays where the
                // last animation step left it.
                set.setGuidelineBegin(R.id.start_guideline_2, inputMarginBegin);
                set.setMargin(2131296702, ConstraintSet.START, DensityUtils.dpToPx(10));
                set.applyTo(mChatFooterBinding.footerLayout);

                mChatFooterBinding.translateButton.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                mChatFooterBinding.translateButton.setVisibility(VISIBLE);

                mChatFooterBinding.sendButton.setVisibility(VISIBLE);
                mChatFooterBinding.inputModeButton.setVisibility(VISIBLE);
            }
        });
        progressValueAnimator.start();
    }

    /** One step of startDefaultStateAnimator: the voice button and the send row trade places as the progress goes to 1. */
    private void updateDefaultState(ValueAnimator animation) {
        currentProgress = (float) animation.getAnimatedValue();

        if (useAlphaAnim) {
            mChatFooterBinding.animationView.setAlpha(currentProgress);
            mChatFooterBinding.voiceButton.setAlpha(currentProgress);
            mChatFooterBinding.sendButton.setAlpha(1 - currentProgress);
            mChatFooterBinding.inputModeButton.setAlpha(1 - currentProgress);
            // Image alpha runs from 0 to 255, so progress 0.5 gives 127 after the cast truncates
            // 127.5.
            mChatFooterBinding.translateButton.setImageAlpha((int) (currentProgress * 255));
        }

        mChatFooterBinding.animationView.setScaleX(currentProgress);
        mChatFooterBinding.animationView.setScaleY(currentProgress);
        mChatFooterBinding.voiceButton.setScaleX(currentProgress);
        mChatFooterBinding.voiceButton.setScaleY(currentProgress);


        if (UIHelper.isRTL(getContext())) {
            // In RTL the edit text shifts the other way: at progress 0.5 it sits at +46 dp instead
            // of -46 dp.
            mChatFooterBinding.editText.setTranslationX(-editTranslationX * (1 - currentProgress));
            mChatFooterBinding.fakeView.setTranslationX(fakeTranslationX * currentProgress);
            mChatFooterBinding.fakeOverlay.setTranslationX(fakeTranslationX * currentProgress);

        } else {
            mChatFooterBinding.editText.setTranslationX(editTranslationX * (1 - currentProgress));
            mChatFooterBinding.fakeView.setTranslationX(fakeTranslationX * currentProgress);
            mChatFooterBinding.fakeOverlay.setTranslationX(fakeTranslationX * currentProgress);
        }
    }

    /** One step of startInputStateAnimator: the same views going back as the progress goes to 0. */
    private void updateInputState(ValueAnimator animation) {
        currentProgress = (float) animation.getAnimatedValue();

        if (useAlphaAnim) {
            mChatFooterBinding.animationView.setAlpha(currentProgress);
            mChatFooterBinding.voiceButton.setAlpha(currentProgress);
            mChatFooterBinding.translateButton.setImageAlpha((int) (currentProgress * 255));
            // The send and input-mode controls fade in as the others fade out, since their alpha
            // is always 1 minus the progress.
            mChatFooterBinding.sendButton.setAlpha(1 - currentProgress);
            mChatFooterBinding.inputModeButton.setAlpha(1 - currentProgress);
        }

        mChatFooterBinding.animationView.setScaleX(currentProgress);
        mChatFooterBinding.animationView.setScaleY(currentProgress);
        mChatFooterBinding.voiceButton.setScaleX(currentProgress);
        mChatFooterBinding.voiceButton.setScaleY(currentProgress);
        if (UIHelper.isRTL(getContext())) {
            mChatFooterBinding.editText.setTranslationX(-editTranslationX * (1 - currentProgress));
            mChatFooterBinding.fakeView.setTranslationX(fakeTranslationX * (1 - currentProgress));
            mChatFooterBinding.fakeOverlay.setTranslationX(fakeTranslationX * (1 - currentProgress));
        } else {

            mChatFooterBinding.editText.setTranslationX(editTranslationX * (1 - currentProgress));
            mChatFooterBinding.fakeView.setTranslationX(fakeTranslationX * (1 - currentProgress));
            mChatFooterBinding.fakeOverlay.setTranslationX(fakeTranslationX * (1 - currentProgress));
        }
    }

    /** The default-state animator's step (ChatFooterAnimatorListener case 0). */
    public static void onDefaultAnimatorUpdate(MessageChatFooter footer, ValueAnimator animation) {
        footer.updateDefaultState(animation);
    }

    /** The input-state animator's step (FooterAnimationUpdateListener case 0). */
    public static void applyAnimationUpdate(MessageChatFooter footer, ValueAnimator animation) {
        footer.updateInputState(animation);
    }

    @SuppressLint("CheckResult")
    private void updateFriendStatus() {
        if (mChatFooterBinding == null) return;
        if (TextUtils.isEmpty(mTargetJid)) return;
        if (UIHelper.isFriend(mTargetJid)) {
            mChatFooterBinding.addFriendButton.setVisibility(GONE);
        } else {
            mChatFooterBinding.addFriendButton.setVisibility(GONE);
            friendRelationDisposable = FriendManager.getInstance().getRelation(mTargetJid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != FriendStatus.NO_FRIEND) {
                            mChatFooterBinding.addFriendButton.setVisibility(GONE);
                        } else {
                            mChatFooterBinding.addFriendButton.setVisibility(VISIBLE);
                        }
                    }, (err) -> {
                    }, Functions.EMPTY_ACTION);
        }
    }

    /** The answer of the friend relation lookup: the add-friend hint shows only for NO_FRIEND. */
    public static void onFriendStatusResult(MessageChatFooter footer, FriendStatus result) {
        if (footer.mChatFooterBinding != null) {
            footer.mChatFooterBinding.addFriendButton.setVisibility(result != FriendStatus.NO_FRIEND ? GONE : VISIBLE);
        }
    }

    /** A failed relation lookup leaves the hint hidden. */
    public static void onFriendStatusError(Throwable error) {
    }

    /**
     * Only NO_FRIEND shows the button; FRIEND and REQUEST_FRIEND hide it, and any value without a
     * case leaves it as it is.
     */
    private void updateFriendStatus(FriendStatus status) {
        switch (status) {
            case NO_FRIEND:
                mChatFooterBinding.addFriendButton.setVisibility(VISIBLE);
                break;
            case FRIEND:
            case REQUEST_FRIEND:
                mChatFooterBinding.addFriendButton.setVisibility(GONE);
                break;
        }
    }

    /**
     * Called by bindUserUi without animation and by setState with the caller's choice.
     */
    private void updateState(boolean animate) {
        switch (currentState) {
            case STATE_DEFAULT:
                changeToDefaultMode(animate);
                break;
            case STATE_MULTI_LINE_INPUT:
                changeToInputModeMultiLines(animate);
                break;
            case STATE_SINGLE_LINE_INPUT:
                changeToInputModeSingleLine(animate);
                break;
        }
    }

    /**
     * Drives the translate icon from the stored is_open_translate flag: when the flag is on the
     * icon fades forward, and when it is off it fades back unless isFirst is set, since at bind
     * time the drawable still rests on its first layer.
     */
    private void updateTranslationStatus(boolean isFirst) {
        TransitionDrawable mIconTransitionDrawable = (TransitionDrawable) mChatFooterBinding.translateButton.getDrawable();
        mIconTransitionDrawable.setCrossFadeEnabled(true);

        if (PreferenceStore.getInstance().getBoolean("is_open_translate")) {
            mIconTransitionDrawable.startTransition(transitionDuration);
        } else if (!isFirst) {
            mIconTransitionDrawable.reverseTransition(transitionDuration);
        }


    }

    /**
     * Reused by onLayout on every pass, so layout does not allocate.
     */
    final Rect triggerRect = new Rect();
    final int[] pos = new int[2];
}
