/*
 * Shows the send state of one chat message as one of three child views, or none: a progress bar
 * while sending, a start icon after a failed send, and an end icon once a sent text message is
 * also translated. updateMessageState stores the message and the listener, and a later tap on the
 * start icon hands that stored message back to the listener.
 */
package com.selrevan.video.live.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.chat.MessageItem;
import app.chat.MessageStatus;
import app.databinding.ProgressImageBinding3;
import app.prop.view.PropItemListener;

import items.TranslationState2;

import items.TextMessage;

import com.selrevan.video.live.chat.R;

public class SendStateView extends FrameLayout implements View.OnClickListener {
    private ProgressImageBinding3 viewSendStateBinding;
    /**
     * Both this field and the listener are set together by updateMessageState and read by onClick.
     * Before the first call the listener is null, so a tap does nothing.
     */
    private MessageItem messageModel;
    private PropItemListener onItemClickListener;

    public SendStateView(Context context) {
        super(context);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.viewSendStateBinding = DataBindingUtil.inflate(layoutInflater,
                2131493507, this, true);
        // The start icon is the only child wired for clicks here, and it is visible only in the
        // SendFailed state.
        viewSendStateBinding.startIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.start_icon) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(messageModel);
            }
        }
    }

    /**
     * Each handled branch sets all three children explicitly, so nothing from an earlier call
     * stays visible. A status outside Sending, SendFailed and SendSuccess leaves the visibilities
     * as they were. For example, SendSuccess on a TextMessage with TranslateSuccess shows only the
     * end icon and returns early.
     */
    public void updateMessageState(MessageItem message, PropItemListener onItemClickListener) {
        messageModel = message;
        this.onItemClickListener = onItemClickListener;
        MessageStatus messageStatus = message.status;
        if (messageStatus == MessageStatus.Sending) {
            viewSendStateBinding.progressBar.setVisibility(View.VISIBLE);
            viewSendStateBinding.startIcon.setVisibility(View.GONE);
            viewSendStateBinding.endIcon.setVisibility(View.GONE);
        } else if (messageStatus == MessageStatus.SendFailed) {
            viewSendStateBinding.progressBar.setVisibility(View.GONE);
            viewSendStateBinding.startIcon.setVisibility(View.VISIBLE);
            viewSendStateBinding.endIcon.setVisibility(View.GONE);
        } else if (messageStatus == MessageStatus.SendSuccess) {
            // Only a message that also carries a finished translation can show the end icon. A null
            // translation, or one not yet translated, falls through and hides all three.
            if (message instanceof TextMessage) {
                TranslationState2 translationState = ((TextMessage) message).translationState;
                if (translationState != null) {
                    if (translationState == TranslationState2.TranslateSuccess) {
                        viewSendStateBinding.progressBar.setVisibility(View.GONE);
                        viewSendStateBinding.startIcon.setVisibility(View.GONE);
                        viewSendStateBinding.endIcon.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            // Non-text messages also end here, so a successful send of any other message kind
            // shows no indicator at all.
            viewSendStateBinding.progressBar.setVisibility(View.GONE);
            viewSendStateBinding.startIcon.setVisibility(View.GONE);
            viewSendStateBinding.endIcon.setVisibility(View.GONE);
        }
    }
}
