package com.selrevan.video.live.chat.module.chat.content.user;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.audio.VoiceRecorder;
import app.chat.MessageItem;
import app.chat.messages.ChatManager;
import app.chat.translate.TranslatableMessage;
import app.chat.translate.TranslationManager;
import app.session.SessionManager;
import app.chat.messages.MessageSender;
import app.databinding.MessageChatBinding2;
import app.material.ItemListener;
import app.material.ListItem;
import app.material.MaterialItem;
import app.chat.messages.MessageViewModelFunction;
import runtime.internal.StringUtils;
import app.material.PropItem;
import app.material.TextItem;
import app.ui.touch.RecordListener;
import chatmessage.Dismissible;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import items.TextMessage;

import java.io.File;

/**
 * The chat screen with a user: message list, header, footer with its input panels (0 text, 1
 * voice, 2 stickers, 3 gifts), the send hint and the translate banner. MiMessageChatActivity shows
 * it for every target that is not the manager or a service account.
 */
public class MiMessageUserFragment extends MiAbsMessageFragment<MessageChatBinding2> implements ItemListener {
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;

    /** The input panel shown (states of ChatInputStateObserver); PanelDismissListener resets it to 0. */
    public final MutableLiveData<Integer> keyboardStateData = new MutableLiveData<>();
    public InputStateHandler inputHandler;
    /** The one bar shown above the footer (PostRunnable swaps it). */
    public Dismissible currentBar;
    public PaddingUpdateCallback translationTask;
    public Disposable translateDisposable;
    public Disposable hintDisposable;
    public Boolean smsRequested;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_content;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputHandler = new InputStateHandler(this);
        // The footer inflates its input row and wires its buttons only when told to.
        binding.chatFooter.bindUserUi();
        binding.chatFooter.setInputStateController(inputHandler);
        binding.chatFooter.setTargetJid(targetJid);
        // The sticker panel (input state 2) loads its categories and hands a chosen sticker back here.
        binding.emojisView.setOnStickerClickListener(this);
        keyboardStateData.observe(getViewLifecycleOwner(), new ChatInputStateObserver(this));
        // The voice button's presses reach the recorder overlay, which records while it is held and
        // tells the input handler how the recording ended.
        binding.recorderView.setListener(inputHandler);
        binding.recorderView.setTouchDispatcher(binding.chatFooter);
        binding.recorderView.attachToView(binding.chatFooter);
    }

    /** The input panel now shown, 0 while none was chosen. */
    public int getInputMode() {
        Integer mode = keyboardStateData.getValue();
        return mode == null ? DEFAULT_STATE : mode;
    }

    /** Animates the input area's bottom padding from one value to the other. */
    public void animateBottomPadding(int from, int to) {
        View inputArea = binding.inputLayout;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new PaddingAnimatorUpdateListener(this, inputArea.getPaddingLeft(),
                inputArea.getPaddingTop(), inputArea.getPaddingRight()));
        animator.setDuration(200L);
        animator.start();
    }

    public static void scrollToBottomWithState(MiMessageUserFragment fragment, int state) {
        fragment.scrollToBottom();
    }

    /** Shows the send hint; DelayedHideAnimatorListener hides it two seconds later. */
    public void showSendHint() {
        binding.hintText.setAlpha(0f);
        binding.hintText.animate().alpha(1f).setListener(
                new VisibilityAnimatorListener(binding.hintText, new DelayedHideAnimatorListener(this))).start();
    }

    public static void hideSendHint(MiMessageUserFragment fragment) {
        if (fragment.hintDisposable != null) {
            fragment.hintDisposable.dispose();
            fragment.hintDisposable = null;
        }
        if (fragment.binding != null) {
            fragment.binding.hintText.animate().setListener(null);
            fragment.binding.hintText.setVisibility(View.GONE);
        }
    }

    public void hideTranslateBanner() {
        if (translateDisposable != null) {
            translateDisposable.dispose();
            translateDisposable = null;
        }
        if (binding != null) {
            binding.tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the prop as a gift when the balance covers the amount; false (and nothing sent) when
     * it does not.
     */
    public boolean sendGiftOrUnlock(VCProto.VPBProp prop, long amount) {
        if (prop == null || balance < amount) {
            return false;
        }
        PropItem item = new PropItem();
        item.prop = prop;
        item.count = (int) amount;
        onItemSelected(item);
        return true;
    }

    /**
     * Sends the footer's text to the target (the footer sends no empty text); the list follows its state on
     * the main thread, where a failure comes after the item it fails (delayed error).
     */
    public void sendMessage(TextMessage message) {
        MessageSender.sendTextMessage(threadHolder.getThread(), message.text, 0)
                .observeOn(AndroidSchedulers.mainThread(), true).subscribe(new MessageSendObserver());
    }

    /** A voice recording (its file and length in ms) goes to the target, listed while its upload and send go on. */
    public void sendVoice(String path, long duration) {
        StringUtils.getMessageManager().sendMessageWithRecord(path, duration, threadHolder.getThread(), null, null)
                .map(new MessageViewModelFunction()).observeOn(AndroidSchedulers.mainThread(), true).subscribe(new MessageSendObserver());
    }

    /**
     * A gift chosen in the footer or the gift dialog, or a sticker of the sticker panel, goes out
     * to the target; a sticker as a sticker message (type 6: its url, id and name).
     */
    @Override
    public void onItemSelected(ListItem item) {
        if (item instanceof PropItem) {
            PropItem prop = (PropItem) item;
            // A gift message answering the message of the item's timestamp (-1: none), of no category
            // (a call's gifts are of category 101).
            MessageSender.sendGiftMessage(threadHolder, prop.prop, true, prop.timestamp, null, null, 0)
                    .observeOn(AndroidSchedulers.mainThread(), true).subscribe(new MessageSendObserver(getRootFromContext()));
        } else if (item instanceof MaterialItem) {
            VCProto.Material sticker = ((MaterialItem) item).material;
            StringUtils.getMessageManager().sendMessageWithSticker(sticker.thumbUrl, sticker.id, sticker.name, threadHolder.getThread(), null, 0)
                    .map(new MessageViewModelFunction()).observeOn(AndroidSchedulers.mainThread(), true).subscribe(new MessageSendObserver());
        }
    }

    /**
     * A message of this chat that comes in is translated (TranslationManager does so only while
     * translation is on) before it is listed.
     */
    @Override
    public void onMessageSent(co.weldania.core.dao.Thread thread, MessageItem message) {
        if (isCurrentThread(thread) && message instanceof TranslatableMessage) {
            TranslationManager.getInstance().translate((TranslatableMessage) message);
        }
        super.onMessageSent(thread, message);
    }

    @Override
    public void onItemClick(MessageItem messageItem) {
    }

    @Override
    public void clearMessages() {
        if (messageAdapter != null) {
            messageAdapter.items.clear();
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollToBottom() {
        if (messageAdapter != null && messageList != null && messageAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public ImageView getBackgroundView() {
        return binding.backImage;
    }

    /** Called from tryLoadData (showLoading2) once the binding exists: the list, then its history. */
    @Override
    public void showLoading() {
        setupRecyclerView(binding.messageList);
        loadHistoryMessages();
    }

    /** Once the intent names the target, the header gets it. */
    @Override
    public void initFromIntent() {
        super.initFromIntent();
        setupHeader();
    }

    /** The header names the target (as BaseChatFragment's does) and offers block and report on its badge. */
    public void setupHeader() {
        binding.chatHeader.setTargetJid(targetJid);
        binding.chatHeader.setSource(source);
        if (threadHolder.profile != null) {
            binding.chatHeader.setTargetName(threadHolder.profile.getName());
            binding.chatHeader.setIcon(SessionManager.getProfileAvatar(threadHolder.profile));
        }
        binding.chatHeader.showReport();
    }

    @Override
    public boolean hasMoreHistory() {
        return true;
    }

    @Override
    public void refreshList() {
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        hideSendHint(this);
        hideTranslateBanner();
        super.onDestroyView();
    }

    /** The footer's and the recorder's way back to the fragment. */
    public static class InputStateHandler implements RecordListener {
        public final MiMessageUserFragment fragment;

        public InputStateHandler(MiMessageUserFragment fragment) {
            this.fragment = fragment;
        }

        public void showPanel(int state) {
            fragment.keyboardStateData.setValue(state);
        }

        public void requestInputFocus() {
            showPanel(DEFAULT_STATE);
        }

        public void showTapHint() {
            fragment.showSendHint();
        }

        @Override
        public void onCancelStateChanged(boolean canceling) {
        }

        /** A recording let go over the cancel area is dropped. */
        @Override
        public void onRecordCanceled() {
            VoiceRecorder recorder = ChatManager.getInstance().getSessionManager();
            recorder.stopAndClose();
            new File(recorder.filePath).delete();
        }

        /** A recording let go elsewhere is sent. */
        @Override
        public void onRecordFinished(TextItem voiceInfo) {
            VoiceRecorder recorder = ChatManager.getInstance().getSessionManager();
            recorder.stopAndClose();
            fragment.sendVoice(recorder.filePath, System.currentTimeMillis() - recorder.startTime);
        }

        @Override
        public MiMessageUserFragment getFragment() {
            return fragment;
        }
    }

    /** Given to UnlockMessageDialog as its listener; onUnlocked runs after a paid unlock. */
    public static class UnlockMessageCallback implements UnlockMessageDialog.BillingReadyListener {
        public final Runnable onUnlocked;

        public UnlockMessageCallback(Runnable onUnlocked) {
            this.onUnlocked = onUnlocked;
        }
    }
}
