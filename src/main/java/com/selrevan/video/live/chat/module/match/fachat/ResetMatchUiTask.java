/*
 * Resets the match fragment's UI after a match attempt. It hides the match layout, clears the
 * stored sticker path, resets the presenter's index, stops the animation and hint text, and
 * cancels the presenter's pending countdown message. It also puts the slide view back at its
 * starting edge and empties the message list. Any exception during the reset is caught and only
 * printed.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.ArrayList;

import list.ItemListAdapter;
import prefs.PreferenceStore;

public final class ResetMatchUiTask implements Runnable {
    /**
     * The constructor always sets this to false, so run() hides the layout and always performs the
     * full reset.
     */
    public final boolean clearState;
    public final FaChatMatchFragment fragment;

    public ResetMatchUiTask(FaChatMatchFragment fragment) {
        this.fragment = fragment;
        this.clearState = false;
    }

    @Override
    public final void run() {
        try {
            this.fragment.setMatchLayoutVisible(this.clearState);
            if (!this.clearState) {
                PreferenceStore.getInstance().putString("selected_sticker_path", "");
                this.fragment.livePresenter.graduatedIndexChanged(0);
                this.fragment.binding.animationView.cancel();
                this.fragment.binding.matchHintText.setText("");
                // Only a MatchCountdownPresenter has the handler whose pending message 1 must be
                // removed; other presenter types skip this step.
                if (this.fragment.livePresenter instanceof FaChatMatchFragment.MatchCountdownPresenter) {
                    FaChatMatchFragment.MatchCountdownPresenter presenter =
                            (FaChatMatchFragment.MatchCountdownPresenter) this.fragment.livePresenter;
                    presenter.handler.removeMessages(1);
                }
                this.fragment.binding.matchContainer.setBackground(null);
                int slideWidth = this.fragment.binding.matchPanel.slideView.getWidth();
                // Resources are read only while the fragment is attached, so a detached fragment
                // keeps the slide view's current position.
                if (this.fragment.isAdded()) {
                    float initialX = 0;
                    if (DensityUtils.isRtl()) {
                        DisplayMetrics metrics = this.fragment.getResources().getDisplayMetrics();
                        // In right-to-left layouts the slide view is aligned to the right edge:
                        // with a 1080 px screen and a 200 px slide view, x becomes 880; in
                        // left-to-right it is 0.
                        initialX = metrics.widthPixels - slideWidth;
                    }
                    this.fragment.binding.matchPanel.slideView.setX(initialX);
                }
                RecyclerView.Adapter adapter = this.fragment.binding.matchPanel.messageList.getAdapter();
                // Other adapter types are left as they are; an ItemListAdapter is given a new
                // empty list.
                if (adapter instanceof ItemListAdapter) {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) adapter;
                    itemListAdapter.setData(new ArrayList<>());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
