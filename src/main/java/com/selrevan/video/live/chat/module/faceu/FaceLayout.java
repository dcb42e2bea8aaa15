/*
 * Shows a swipeable stack of anchor cards fed from a queue. addAnchors appends items to data, and
 * supplyViews turns queued items into FaceItemView children until there are MAX_VIEW_COUNT. The
 * top child plays through the shared player. When a card finishes, its callback dequeues it and,
 * unless the user has left, plays the new top and asks the fragment's view model for more anchors.
 * The overridden enqueue, dequeue and removeAllViews watch for the stack becoming empty or
 * non-empty. They fire onEmpty or hide the fragment's waiting UI accordingly.
 */
package com.selrevan.video.live.chat.module.faceu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.dialog.RatingPrompter;
import com.selrevan.video.live.chat.module.dialog.VipDialog;
import com.selrevan.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.selrevan.video.live.chat.ui.widgets.AutoSwipeLayout;

import app.databinding.LiveVideoBinding2;
import app.chat.greet.GreetBackgroundDrawable;
import app.match.MatchAnchorViewModel;

import prefs.PreferenceStore;

import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class FaceLayout extends AutoSwipeLayout {
    /**
     * This caps the number of child cards and is also the threshold in loadMore, where children
     * and queued items are counted together.
     */
    private static final int MAX_VIEW_COUNT = 2;
    private static final int RELOAD_COUNT = 2;
    /**
     * Holds items waiting to become views. supplyViews drains it, and removeAllViews empties it.
     */
    private Queue<VCProto.MatchAnchorItem> data = new LinkedList<>();

    private MatchAnchorViewModel faceViewModel;
    /**
     * onUserLeft sets this and onUserCome clears it. While it is set, a finished card does not
     * start the next one or load more.
     */
    private boolean isUserLeft;
    FaceLayoutListener listener;
    boolean inVideoChat = false;
    private boolean inBilling = false;
    private ShowVideoWrapPlayer player;

    /**
     * One set object is handed to every card, so all cards share the same record of played URLs.
     */
    private HashSet<String> playedUrl = new HashSet<>();
    private VipDialog faceVipDialog;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every child is cast to FaceItemView and stopped before removal. The removeAllViews called
     * here is the override, so it also empties data and can fire onEmpty.
     */
    private void clear() {
        for (int i = 0; i < getChildCount(); i++) {
            FaceItemView faceItemView = (FaceItemView) getChildAt(i);
            if (faceItemView != null) {
                faceItemView.stopOutside();
            }
        }
        removeAllViews();
        dismissVipDialog();
    }

    private View createItemView(VCProto.MatchAnchorItem prefetchItem) {
        FaceItemView itemView = new FaceItemView(getContext());
        itemView.setAnchor(prefetchItem);
        itemView.setFaceViewModel(faceViewModel);
        itemView.setPlayedUrl(playedUrl);
        // The order matters. The fragment's loading and guide views are hidden first, then dequeue
        // refills and removes the finished card, and only a user who is still present gets the new
        // top played and more anchors loaded.
        itemView.setListener(new ItemCallback() {
            @Override
            public void onItemFinished() {
            if (listener != null) {
                // The listener is cast to FaceuFragment.LayoutCallback, so any other
                // FaceLayoutListener set here would throw ClassCastException.
                FaceuFragment f = ((FaceuFragment.LayoutCallback) listener).owner;
                ((LiveVideoBinding2) f.binding).matchLayout.loadingView.setVisibility(GONE);
                ((LiveVideoBinding2) f.binding).guideView.setVisibility(GONE);
            }
            dequeue();
            if (!isUserLeft) {
                playTop("onFinish");
                loadMore();
            }
        }});
        return itemView;
    }

    private void dismissVipDialog() {
        if (faceVipDialog != null) {
            faceVipDialog.dismissDialog();
            faceVipDialog = null;
        }
    }

    final void gotoBilling() {
        inBilling = true;
        // The posted runnable resets the flag, so isInBilling reports true for about one second
        // after each call.
        postDelayed(() -> inBilling = false, 1000);
    }

    private void onVipButtonClick(View v) {
        gotoBilling();
    }

    /** The VIP dialog's button (purchases' ClickDispatcher case 10, the shrunk form of onVipButtonClick). */
    public static void runShowVipDialog(FaceLayout layout, View v) {
        layout.onVipButtonClick(v);
    }

    private void loadMore() {
        int count = getChildCount();
        // For example, 1 child plus 1 queued item is 2, which is at most 2, so a load is
        // requested. 2 children plus 1 queued item is 3, so it is skipped.
        if (count + data.size() <= MAX_VIEW_COUNT && listener != null) {
            FaceuFragment f = ((FaceuFragment.LayoutCallback) listener).owner;
            MatchAnchorViewModel viewModel = f.anchorViewModel;
            if (viewModel != null) {
                viewModel.loadAnchors(f.bindUntilDestroy());
            }
        }
    }

    private void playTop(String reason) {
        // If the rating prompter shows, playback waits for its callback. When show returns false,
        // the top card plays at once.
        if (!RatingPrompter.Holder.INSTANCE.show((MiVideoChatActivity) getContext(), di -> playTopInner())) {
            playTopInner();
        }
    }

    private void playTopInner() {
        FaceItemView itemView = (FaceItemView) getTopView();
        if (itemView != null) {
            // For a VIP anchor, the loading and guide views appear after 300 ms. The fragment is
            // checked for being resumed when the delay ends, not when it is posted, while the card
            // itself starts right away.
            if (listener != null && itemView.isAnchorVip()) {
                postDelayed(() -> {
                    FaceuFragment f = ((FaceuFragment.LayoutCallback) listener).owner;
                    if (f.isResumed()) {
                        ((LiveVideoBinding2) f.binding).matchLayout.loadingView.setVisibility(VISIBLE);
                        ((LiveVideoBinding2) f.binding).guideView.setVisibility(VISIBLE);
                    }
                }, 300);
            }
            itemView.start(player);
        }
    }

    final void showVipDialog() {
        if (faceVipDialog != null && faceVipDialog.isShowing()) {
            return;
        }
        try {
            int lastShowVipDay = PreferenceStore.getInstance().getInt("face_vip_dialog_show_day");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            // For example, if the stored day is 45 and today is day 45, nothing is shown. On day
            // 46, 46 is stored and the dialog opens. The day is saved before the dialog is built,
            // so a failure later still uses up that day.
            if (day == lastShowVipDay) {
                return;
            }
            PreferenceStore.getInstance().putInt(day, "face_vip_dialog_show_day");
            dismissVipDialog();
            faceVipDialog = new VipDialog(getContext());
            faceVipDialog.closeListener = this::onVipButtonClick;
            faceVipDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void supplyViews() {
        // Each queued item becomes a card that is enqueued, until there are two children or the
        // queue is empty.
        while (getChildCount() < MAX_VIEW_COUNT && !data.isEmpty()) {
            View view = createItemView(data.remove());
            enqueue(view);
        }
    }

    public void addAnchors(List<VCProto.MatchAnchorItem> prefetchItems) {
        // An empty stack counts as a reload. If a reload gets no items, onEmpty fires and data is
        // left untouched. Otherwise the top card is started only on a reload, and an existing top
        // card is left as it is.
        boolean reloading = getChildCount() == 0;
        if (reloading && (prefetchItems == null || prefetchItems.isEmpty())) {
            if (listener != null) {
                listener.onEmpty();
            }
            return;
        }
        if (prefetchItems != null) {
            data.addAll(prefetchItems);
        }
        supplyViews();
        if (reloading) {
            playTop("addAnchors");
        }
    }

    @Override
    public void dequeue() {
        // The refill runs before the child count is taken, so onEmpty fires only when the stack
        // really ends up empty. For example, with 1 child and an empty queue, the count goes from
        // 1 to 0 and onEmpty fires. With 1 queued item, the count goes from 2 to 1 and it does
        // not.
        supplyViews();
        int childCount = getChildCount();
        super.dequeue();
        if (childCount > 0 && getChildCount() == 0) {
            if (listener != null) {
                listener.onEmpty();
            }
        }
    }

    @Override
    public void enqueue(View view) {
        int childCount = getChildCount();
        super.enqueue(view);
        // Only the change from zero children to some children stops the waiting animation and
        // hides the greet and waiting views.
        if (childCount == 0 && getChildCount() > 0) {
            if (listener != null) {
                FaceuFragment f = ((FaceuFragment.LayoutCallback) listener).owner;
                if (f.binding != null) {
                    // stop the waiting animation once an anchor is shown
                    GreetBackgroundDrawable drawable = f.greetBackground;
                    if (drawable != null) {
                        ValueAnimator animator = drawable.animator;
                        if (animator != null) {
                            animator.cancel();
                            // The animator is cancelled, its listeners are removed and both
                            // references are nulled, so the drawable can no longer drive that
                            // animator.
                            drawable.animator.removeAllUpdateListeners();
                            drawable.animator.removeAllListeners();
                            drawable.animator = null;
                        }
                        f.greetBackground = null;
                    }
                    ((LiveVideoBinding2) f.binding).greetLayout.greetContainer.setVisibility(GONE);
                    ((LiveVideoBinding2) f.binding).waitingHint.setVisibility(GONE);
                }
            }
        }
    }

    public boolean isInBilling() {
        return inBilling;
    }

    public boolean isInVideoChat() {
        return inVideoChat;
    }

    public void onUserCome() {
        isUserLeft = false;
    }

    public void onUserLeft() {
        // clear stops and removes every card and dismisses the VIP dialog. The flag keeps late
        // finish callbacks from restarting playback.
        isUserLeft = true;
        clear();
    }

    public void onVideoChatFinish() {
        inVideoChat = false;
        // dequeue refills the stack and drops the current top card before the new top is played.
        dequeue();
        playTop("onVideoChatFinish");
    }

    @Override
    public void removeAllViews() {
        // data is emptied before the views go, so nothing queued survives a clear. onEmpty fires
        // only if there were children before the removal.
        data.clear();
        int childCount = getChildCount();
        super.removeAllViews();
        if (childCount > 0 && getChildCount() == 0) {
            if (listener != null) {
                listener.onEmpty();
            }
        }
    }

    public void setFaceViewModel(MatchAnchorViewModel faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    public void setListener(FaceLayoutListener listener) {
        this.listener = listener;
    }

    public void setPlayer(ShowVideoWrapPlayer player) {
        this.player = player;
    }

    public interface FaceLayoutListener {
        void onEmpty();
    }

    /** The listener of this layout's cards; a card reaches the layout through owner. */
    public abstract class ItemCallback implements FaceItemView.FaceItemListener {
        public final FaceLayout owner = FaceLayout.this;
    }
}
