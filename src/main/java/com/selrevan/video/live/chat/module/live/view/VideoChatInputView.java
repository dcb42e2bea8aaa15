/*
 * Input bar for a live video chat that slides above the soft keyboard and swaps places with
 * external gift and emoji panels. A KeyboardChangeObserver reports when the keyboard opens or
 * closes, which drives showView and hideView; both go through updateInputVision, which moves the
 * bar by the saved keyboard height. Opening a panel raises the bar by that panel's container
 * height and hides the keyboard. Which panel is open is inferred from translationY, and
 * isShowingGiftOrEmojiView records it. A PreferenceStore subscription fades a translation tip in
 * and hides it again two seconds later.
 */
package com.selrevan.video.live.chat.module.live.view;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import params.EventParams;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;


import app.analytics.EventReporter;

import app.call.BaseVideoCallFragment;

import app.chat.messages.ChatManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.KeyboardChangeObserver;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

import prefs.PreferenceStore;

import app.databinding.EditInputBinding;

import app.session.SessionManager;

import toast.ToastUtil;

import java.util.concurrent.TimeUnit;

public class VideoChatInputView extends AbsWidgetView<String, EditInputBinding>
        implements PreferenceStore.EventSubscriber, ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Marker interface with no methods. The send branch of onClick casts the stored holder to
     * VideoChatPresenter to reach its thread and context.
     */
    public interface InputTextEventsListener {

    }

    /**
     * @Fields keyboardChangeListener : 键盘改变监听器
     */
    private KeyboardChangeObserver keyboardChangeListener;

    /**
     * @Fields giftsView : 礼物框
     */
    private GiftsView giftsView;

    /**
     * @Fields emojisView : 表情框
     */
    private EmojisView emojisView;

    /**
     * @Fields textRequestSendListener : 输入文字监听器
     */
    private InputTextEventsListener textRequestSendListener;

    /**
     * Marker interface. showGift casts the holder to BaseVideoCallFragment.GiftMenuListener to
     * read the fragment that feeds the analytics parameters.
     */
    public interface OnGiftListener {
    }

    private OnGiftListener onGiftListener;

    private int keyboardHeight;
    /**
     * @Fields isShowingGiftOrEmojiView : 是否正在显示礼物或者表情区域
     */
    private boolean isShowingGiftOrEmojiView = false;

    /**
     * Runs on every layout pass. It moves focus to the gift button and picks the emoji button icon
     * from isEmojiShowing, so the icon follows translation changes made anywhere in the class.
     */
    @Override
    public void onGlobalLayout() {
        binding.giftBtn.requestFocus();
        if (isEmojiShowing()) {
            binding.emojiBtn.setImageResource(2131232335);
        } else {
            binding.emojiBtn.setImageResource(2131232331);
        }
    }

    /**
     * Pending two-second auto-hide of the translation tip. It is disposed whenever the tip is
     * shown or hidden, so an old timer cannot hide a newer tip.
     */
    private Disposable hideTranslationDisposable;

    public VideoChatInputView(Context context) {
        super(context);
    }

    public VideoChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return 2131493464;
    }

    public void resetListener() {
        if (binding != null && binding.outsideLayer != null) {
            binding.outsideLayer.setOnClickListener(this);
        }
    }

    public void setOutSideListener(OnClickListener clickListener) {
        if (binding != null && binding.outsideLayer != null) {
            binding.outsideLayer.setOnClickListener(clickListener);
        }
    }

    /**
     * Height used as the upward offset when the bar is raised above the keyboard.
     */
    private int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("video_input");
    }

    /**
     * A panel counts as showing only when translationY equals minus its container height. For
     * example, a 300 px panel is showing at a translationY of -300. A height of 0 never matches.
     */
    private boolean isEmojiShowing() {
        return emojisView != null && emojisView.getContainerHeight() > 0 && ((getTranslationY() == -emojisView.getContainerHeight()));
    }

    private boolean isGiftShowing() {
        return giftsView != null && giftsView.getContainerHeight() > 0 && getTranslationY() == -giftsView.getContainerHeight();
    }

    /**
     * Always returns true. Clearing focus fires the input's focus listener, which brings back the
     * gift and emoji buttons.
     */
    private boolean hideKeyBoard() {
        UIHelper.hideSystemKeyBoard(getContext(), binding.input);
        binding.input.clearFocus();
        return true;
    }

    /**
     * Closes both panels before opening the keyboard, so the keyboard, gifts and emojis are not
     * shown together.
     */
    private void showKeyBoard() {
        hideGift();
        hideEmoji();
        UIHelper.showSystemKeyBoard(getContext(), binding.input);
    }

    /**
     * Creates the observer only once, so showView can call this on every open.
     */
    public void initKeyboardChangeListener() {
        if (keyboardChangeListener == null) {
            //UI上隐藏或显示组件
            KeyboardChangeObserver.KeyboardVisibilityListener keyboardVisibilityListener = (keyboardHeight, isVisibility) -> {
                // When the keyboard opens, its height is stored and the bar is raised.
                if (isVisibility) {
                    UIHelper.saveKeyboardHeight(keyboardHeight);
                    VideoChatInputView.this.showView();
                } else {
                    // When the keyboard closes, the bar is lowered only if neither panel is
                    // visible, because opening a panel hides the keyboard and the bar must then
                    // stay above the panel.
                    if ((giftsView == null || giftsView.getVisibility() != VISIBLE)
                            && (emojisView == null || emojisView.getVisibility() != VISIBLE)) {
                        VideoChatInputView.this.hideView();
                    }
                }
            };
            // destroy later removes this observer's global layout listener from the view it
            // watches.
            keyboardChangeListener = new KeyboardChangeObserver(this);
            keyboardChangeListener.listener = keyboardVisibilityListener;
        }
    }

    @Override
    public void initView() {
        // From API 30 the window resizes for the keyboard, so updateInputVision skips its own
        // translation animation there.
        setSoftModeOverApi30();
        initKeyboardChangeListener();
        binding.outsideLayer.setOnClickListener(this);//外层全屏隐藏
        binding.sendBtn.setOnClickListener(this);//发送
        binding.giftBtn.setOnClickListener(this);//礼物
        binding.emojiBtn.setOnClickListener(this);//表情
        binding.input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled for any non-empty text. Whitespace-only text is still
                // caught at send time and rejected with a toast.
                binding.sendBtn.setImageResource(s.length() > 0 ? 2131232046 : 2131232338);
                binding.sendBtn.setEnabled(s.length() > 0);
            }
        });
        // While the input has focus, the send button takes the place of the gift and emoji
        // buttons. INVISIBLE keeps their layout space.
        binding.input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.sendBtn.setVisibility(View.VISIBLE);
                binding.giftBtn.setVisibility(INVISIBLE);
                binding.emojiBtn.setVisibility(INVISIBLE);
            } else {
                binding.sendBtn.setVisibility(View.INVISIBLE);
                binding.giftBtn.setVisibility(View.VISIBLE);
                binding.emojiBtn.setVisibility(View.VISIBLE);
            }
        });
        // Paired with the unregister and listener removal in onDetachedFromWindow.
        PreferenceStore.getInstance().register(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * The flag is set and onCompletion runs only from the callback that giftsView.showView
     * invokes, so the bar moves after the panel reports that it is shown.
     */
    private void showGift(Runnable onCompletion) {
        giftsView.showView(v -> {
            isShowingGiftOrEmojiView = true;
            if (onCompletion != null) {
                onCompletion.run();
            }
        });
        // Analytics run only when a gift listener is set. Two events are tracked: the menu click
        // and the menu show.
        if (onGiftListener != null) {
            // 上报礼物菜单点击与展示事件
            BaseVideoCallFragment fragment = ((BaseVideoCallFragment.GiftMenuListener) onGiftListener).fragment;
            String targetJid = fragment.getTargetJid();
            boolean isRobot = fragment.isPlaying();
            EventParams clickParams = EventReporter.baseParams();
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
            // is_user is true unless the logged-in user has role 1. Null user info also counts as
            // a user.
            clickParams.put("is_user", !(userInfo != null && userInfo.role == 1));
            clickParams.put("target_jid", targetJid);
            clickParams.put("is_goddess", UIHelper.isAnchor(targetJid));
            clickParams.put("is_robot", isRobot);
            EventReporter.trackEvent("event_video_chat_click_gift_menu", clickParams);
            String menuTargetJid = fragment.getTargetJid();
            String phoneSource = fragment.getPhoneSourceOrEmpty();
            String matchType = fragment.getMatchSourceType();
            boolean menuIsRobot = fragment.isPlaying();
            boolean isAlive = fragment.isReady();
            EventParams showParams = EventParams.of("source", "video", "target_jid", menuTargetJid);
            showParams.put("phone_source", phoneSource);
            showParams.put("match_type", matchType);
            // A friend's friend_type is "goddess" or "user" depending on whether the target is an
            // anchor. For a non-friend it is empty.
            if (UIHelper.isFriend(menuTargetJid)) {
                showParams.put("friend_type", UIHelper.isAnchor(menuTargetJid) ? "goddess" : "user");
            } else {
                showParams.put("friend_type", "");
            }
            showParams.put("friend_state", UIHelper.isFriend(menuTargetJid) ? "friend" : "noFriend");
            showParams.put("is_goddess", UIHelper.isAnchor(menuTargetJid));
            showParams.put("is_robot", menuIsRobot);
            showParams.put("is_alive", isAlive);
            EventReporter.trackEvent("event_gift_menu_show", showParams);
        }
    }

    /**
     * @Description: 隐藏礼物区域
     */
    private void hideGift() {
        giftsView.hideView();
        isShowingGiftOrEmojiView = false;
    }

    private void showEmoji(Runnable onCompletion) {
        emojisView.showView(v -> {
            isShowingGiftOrEmojiView = true;
            if (onCompletion != null) {
                onCompletion.run();
            }
        });
    }

    private void hideEmoji() {
        emojisView.hideView();
        isShowingGiftOrEmojiView = false;
    }


    /**
     * Applies only when the context is an Activity. On older API levels the bar is moved by
     * translation instead.
     */
    public void setSoftModeOverApi30() {
        if (isTargetSDKOver30() && getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * True from API level 30 (Android 11) upward, based on the SDK_INT of the running device.
     */
    private boolean isTargetSDKOver30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Fades the tip out while sliding it 10 dp down over 250 ms. FooterHideListener then sets it
     * to GONE.
     */
    private void hideFooterTip(View tipView) {
        tipView.animate()
                .alpha(0)
                .translationY(DensityUtils.dp2px(10))
                .setDuration(250)
                .setListener(new FooterHideListener(tipView))
                .start();
    }

    /**
     * Fades the tip in over 140 ms back to its resting offset. FooterShowListener makes it visible
     * first and forwards the callbacks to listenerAdapter.
     */
    private void showFooterTip(View tipView, AnimatorListenerAdapter listenerAdapter) {
        tipView.animate()
                .alpha(1.0f)
                .translationY(0)
                .setDuration(140L)
                .setListener(new FooterShowListener(tipView, listenerAdapter))
                .start();
    }

    /**
     * Raises the bar by the gift panel's height so it sits on the panel. It also shows the outside
     * layer so that layer can take taps, and hides the keyboard.
     */
    private void showGiftPanel() {
        setTranslationY(-giftsView.getContainerHeight());
        binding.outsideLayer.setVisibility(View.VISIBLE);
        hideKeyBoard();
    }

    /**
     * Used when switching to emojis while the bar is already raised. It leaves outsideLayer
     * untouched.
     */
    private void showEmojiPanelNoFooter() {
        setTranslationY(-emojisView.getContainerHeight());
        hideKeyBoard();
    }

    private void showEmojiPanel() {
        setTranslationY(-emojisView.getContainerHeight());
        binding.outsideLayer.setVisibility(View.VISIBLE);
        hideKeyBoard();
    }


    /**
     * Returns false when the bar is already at the keyboard offset. Multi-line input is allowed
     * while the bar is open, and the keyboard is requested only when something actually changed.
     */
    @Override
    public boolean showView() {
        binding.input.setSingleLine(false);
        initKeyboardChangeListener();
        if (updateInputVision(true)) {
            showKeyBoard();
            return true;
        }
        return false;
    }


    @Override
    public boolean hideView() {
        // Collapses the input to a single line while closed. The keyboard is hidden only if the
        // position or visibility actually changed.
        binding.input.setSingleLine(true);
        boolean result = (updateInputVision(false));
        if (result) {
            hideKeyBoard();
        }
        return result;
    }

    @Override
    public boolean hideView(ResultCallback<Boolean> listener, boolean anim) {
        return hideView(listener);
    }

    /**
     * Passes the same boolean it returns to the optional callback, so callers learn whether
     * anything changed.
     */
    @Override
    public boolean hideView(ResultCallback<Boolean> listener) {
        if (hideView()) {
            if (listener != null) {
                listener.onResult(true);
            }
            return true;
        }
        if (listener != null) {
            listener.onResult(false);
        }
        return false;
    }

    @Override
    public boolean showView(ResultCallback<Boolean> listener) {

        if (showView()) {

            if (listener != null) {
                listener.onResult(true);
            }
            return true;
        }
        if (listener != null) {
            listener.onResult(false);
        }
        return false;
    }

    /**
     * 将输入框移到键盘上方或移回底部
     *
     * @return 位置或可见性与目标不同时返回true
     */
    private boolean updateInputVision(boolean isShow) {
        // Target offset is minus the saved keyboard height when showing and 0 when hiding. For
        // example, a 700 px keyboard gives a target translationY of -700.
        int keyboardHeight = 0;
        if (isShow) {
            keyboardHeight = -ensureKeyboardHeight();
        }
        final int visibility = isShow ? View.VISIBLE : View.GONE;
        VideoChatInputView.this.getTranslationY();
        float real = VideoChatInputView.this.getTranslationY();
        // Acts only if the translation or visibility differs from the target, so repeated show or
        // hide calls do nothing and return false.
        if (real != keyboardHeight || VideoChatInputView.this.getVisibility() != visibility) {
            // Below API 30 the bar animates to the target over 200 ms. From API 30 the window's
            // ADJUST_RESIZE mode moves the layout with the keyboard.
            if (!isTargetSDKOver30()) {
                VideoChatInputView.this.animate().translationY(keyboardHeight)
                        .setDuration(200).start();
            }
            adjustGiftBoard();
            if (visibility == View.VISIBLE) {
                VideoChatInputView.this.binding.outsideLayer.setVisibility(View.VISIBLE);
                // Posted to the view's message queue, so the keyboard request runs after this call
                // returns. showView also opens the keyboard directly.
                post(this::showKeyBoard);
            }
            // Passes the signed offset and the target state to the listener from the base class.
            if (visibilityListener != null) {
                visibilityListener.onStateChanged(keyboardHeight, isShow, false);
            }
            return true;
        }
        return false;
    }

    /**
     * Only when a panel is open on API 30 and above: the bar snaps straight to the bottom instead
     * of animating.
     */
    private void adjustGiftBoard() {
        if (isShowingGiftOrEmojiView && isTargetSDKOver30()) {
            setTranslationY(0);//直接贴齐底部
        }
    }

    public void setInputTextEventsListener(InputTextEventsListener listener) {
        this.textRequestSendListener = listener;
    }

    /**
     * Returns the bar to rest: keyboard and both panels hidden, offset 0 and outside layer
     * INVISIBLE. Does nothing until binding exists.
     */
    public void resetLayout() {
        if (binding == null) {
            return;
        }
        hideKeyBoard();
        hideGift();
        hideEmoji();
        setTranslationY(0);//直接贴齐底部
        binding.outsideLayer.setVisibility(View.INVISIBLE);
    }

    /**
     * Detaches the keyboard observer from the view it watches and clears that reference. The
     * observer object itself stays set, so initKeyboardChangeListener will not create a new one.
     */
    public void destroy() {
        if (keyboardChangeListener != null) {
            View observedView = keyboardChangeListener.view;
            if (observedView != null) {
                observedView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardChangeListener);
                keyboardChangeListener.view = null;
            }
        }
    }

    /**
     * Reacts only to events that carry the is_open_translate key. It reads the stored value
     * instead of the event payload.
     */
    @Override
    public void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
        if (event != null) {
            if (event.hasKey("is_open_translate")) {
                PreferenceStore preferenceStore = PreferenceStore.getInstance();
                if (preferenceStore.getBoolean("is_open_translate")) {
                    showTranslationTip();
                } else {
                    hideTranslationTip();
                }
            }
        }
    }

    private void showTranslationTip() {
        if (binding == null) {
            return;
        }
        // Cancels any pending auto-hide, so an earlier timer cannot hide the tip being shown now.
        if (hideTranslationDisposable != null) {
            hideTranslationDisposable.dispose();
        }
        showFooterTip(binding.translationTip, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // If the fade-in is cancelled, for example by a new animate() on the tip, the tip
                // is hidden instead of a timer being scheduled.
                hideTranslationTip();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the fade-in ends, a value delayed by 2000 ms is delivered on the main
                // thread and hides the tip. An error also hides it.
                super.onAnimationEnd(animation);
                // 2秒后自动隐藏翻译提示
                hideTranslationDisposable = Observable.just(0)
                        .delay(2000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                integer -> {
                                    hideTranslationTip();
                                },
                                throwable -> {
                                    hideTranslationTip();
                                },
                                Functions.EMPTY_ACTION
                        );
            }
        });
    }

    /**
     * Public so callers can dismiss the tip. Disposing first stops a pending timer from firing
     * after the hide.
     */
    public final void hideTranslationTip() {
        if (binding == null) {
            return;
        }
        if (hideTranslationDisposable != null) {
            hideTranslationDisposable.dispose();
        }
        hideFooterTip(binding.translationTip);
    }

    /**
     * Returns the stored keyboard height through ensureKeyboardHeight.
     */
    public int getKeyboardHeight() {
        return ensureKeyboardHeight();
    }

    /**
     * Undoes the registrations made in initView before the base class detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PreferenceStore.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Must be set before showView, resetLayout or any click, because showGift and hideGift use it
     * without a null check.
     */
    public void setGiftsView(GiftsView giftsView) {
        this.giftsView = giftsView;
    }

    /**
     * Same requirement as setGiftsView, here for showEmoji and hideEmoji.
     */
    public void setEmojisView(EmojisView emojisView) {
        this.emojisView = emojisView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismisses the keyboard and both panels and rests the bar at the bottom, the same
            // steps as resetLayout.
            case 2131298087:
                //隐藏键盘、礼物框和表情框
                hideKeyBoard();
                hideGift();
                hideEmoji();
                setTranslationY(0);//直接贴齐底部
                binding.outsideLayer.setVisibility(View.INVISIBLE);
                break;
            // Toggles the gift panel. Emojis close first. If gifts were showing the bar drops to
            // 0; otherwise it rises once the gift panel reports that it is shown.
            case 2131297001:
                hideEmoji();
                if (isGiftShowing()) {
                    hideGift();
                    setTranslationY(0);
                } else {
                    showGift(() -> {
                        showGiftPanel();
                    });
                }
                break;
            // Handles three states. At rest, emojis open along with the outside layer. If emojis
            // are showing, the bar returns to the keyboard. If the bar is raised by the keyboard
            // or gifts, emojis open without touching the outside layer.
            case 2131297174:
                hideGift();
                if (getTranslationY() == 0) {
                    showEmoji(() -> showEmojiPanel());
                } else if (isEmojiShowing()) {
                    hideEmoji();
                    setTranslationY(0);
                    // The keyboard is requested 200 ms later, after the offset has been reset to
                    // 0.
                    postDelayed(this::showKeyBoard, 200L);
                    // 切换显示软件盘
                    binding.input.requestFocus();
                } else {
                    showEmoji(() -> showEmojiPanelNoFooter());
                }
                break;
            // Blank or whitespace-only text shows a toast. Other text is sent unchanged, not
            // trimmed, to the presenter's thread, and the result is observed on the main thread.
            case 2131297052:
                if (textRequestSendListener != null) {
                    String msgContent = binding.input.getText().toString();

                    VideoChatPresenter videoChatPresenter = ((VideoChatPresenter) textRequestSendListener);
                    if (msgContent != null && !TextUtils.isEmpty(msgContent.trim())) {
                        ChatManager.getInstance().getMessageSender()
                                .sendTextMessage(videoChatPresenter.accountHolder.getThread(), msgContent, 101)
                                .observeOn(AndroidSchedulers.mainThread(), true).subscribe(videoChatPresenter.new SendObserver());
                    } else {
                        ToastUtil.makeText(videoChatPresenter.context, 2131886758, Toast.LENGTH_SHORT).show();
                    }
                }
                // The input is cleared in every case, including when no listener is set or the
                // text was blank.
                binding.input.setText("");//清空
                binding.input.setHint("");
                break;

        }
    }

    public void setOnGiftListener(OnGiftListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }
}
