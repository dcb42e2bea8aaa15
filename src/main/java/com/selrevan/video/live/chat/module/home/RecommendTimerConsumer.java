package com.selrevan.video.live.chat.module.home;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;
import app.friends2.RecommendFriendsDialog;
import friends2.FriendRecommendSource;

/**
 * The refresh timer's fetch of recommended anchors (ActionHandler type 9). Status 1 with at least
 * one anchor shows the dialog, which starts the timer again when it goes; any other answer is
 * reported with its reason and the timer starts again at once.
 */
public final class RecommendTimerConsumer implements Consumer {
    public final FriendRecommendPresenter presenter;

    public RecommendTimerConsumer(FriendRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.RecommendFriendListResponse response = (VCProto.RecommendFriendListResponse) obj;
        if (response != null && response.status == 1 && response.anchorInfo != null && response.anchorInfo.length > 0) {
            EventReporter.reportRecommendFriendsRequest(null, true);
            RecommendFriendsDialog dialog = new RecommendFriendsDialog();
            Bundle arguments = new Bundle();
            arguments.putParcelable("Resp", response);
            dialog.setArguments(arguments);
            dialog.show(presenter.fragmentManager, RecommendFriendsDialog.class.getSimpleName());
            dialog.callback = presenter::startTimer;
            return;
        }
        EventReporter.reportRecommendFriendsRequest(FriendRecommendSource.describeResponse(response), false);
        presenter.startTimer();
    }
}
