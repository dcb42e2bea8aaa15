/*
 * Decides whether a chat activity entry may be shown, loads its image through ChatHelper and
 * builds the entry view once that load succeeds. canShow requires the session's match info to
 * enable activities, and the entry model to be an EntryPayloadState in state 0 with a non-empty
 * image URL. onDisplayChanged picks a layout by the listener's count: 0 goes through
 * ZhEntryCallback and 1 through LhEntryCallback. Both callbacks call showEntry, which attaches the
 * view, fades the title in and schedules a step five seconds later. dismissEntry fades the title
 * area out, guarded by entryPending, which each callback sets back to true before building a new
 * view.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import app.databinding.ChatEntryBinding4;
import app.databinding.ChatEntryBinding6;
import app.chat.callbacks.ChatHelper;
import entry.ActivityEntry;
import entry.EntryConfig;
import entry.EntryModel;
import entry.EntryPayloadState;
import entry.EntryState;
import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;
import entry.ActivityEntryCache;
import app.session.SessionManager;

public final class ChatEntryPresenter extends ActivityEntry {

    /**
     * One-shot guard for dismissEntry. The first dismissal clears it and each callback's onSuccess
     * sets it again. It is volatile so that a write on one thread is seen by reads on another.
     */
    public volatile boolean entryPending = true;

    public ChatEntryPresenter(ActivityEntryCache context, EntryConfig config) {
        super(context, config);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void reportExposure() {
        EntryModel model = entryModel;
        if(model instanceof EntryPayloadState) {
            EntryPayloadState entryPayloadState = (EntryPayloadState) model;
            // Exposure is tracked only for a payload that has data and a non-empty image URL. Any
            // other model type is skipped without tracking.
            if(!entryPayloadState.hasData() || TextUtils.isEmpty(entryPayloadState.getPayload().imageUrl)) {
                return;
            }
            ActivityEntry.trackExposure(entryPayloadState.getPayload().imageUrl);
        }
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public boolean canShow() {
        boolean isEnabled = false;
        // The feature switch comes from the session's main info; a missing response or missing
        // match info counts as disabled.
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if(mainInfo != null && mainInfo.matchInfo != null && mainInfo.matchInfo.isEnableActivity) {
            isEnabled = true;
        }
        if(isEnabled) {
            EntryModel model = entryModel;
            if(model != null && model instanceof EntryPayloadState) {
                EntryPayloadState payloadState = (EntryPayloadState) model;
                // State 0 is the only state shown. The payload must also be non-null with a
                // non-empty image URL, the same URL that onDisplayChanged later loads.
                if(payloadState.hasData() && ((EntryState)model).state == 0 && payloadState.getPayload() != null && !TextUtils.isEmpty(payloadState.getPayload().imageUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onDisplayChanged(ViewGroup container, ViewGroup parent, Object listenerObject) {
        // The listener object must be a CountableListener or this cast throws. Its count picks the
        // layout, and counts other than 0 and 1 show nothing.
        CountableListener listener = (CountableListener) listenerObject;
        int type = listener.getCount();
        if(type == 0) {
            EntryModel model = entryModel;
            boolean flag = false;
            // showEntry casts later without checks and relies on these tests: the container's
            // activity must be an RxAppCompatActivity and the listener an ExtendedCountListener.
            if(model instanceof EntryPayloadState && UIHelper.getActivityFromView(container) instanceof RxAppCompatActivity && listener instanceof ExtendedCountListener) {
                flag = true;
            }
            if(flag) {
                Activity activity = UIHelper.getActivityFromView(container);
                if(activity != null) {
                    // Marks a load in flight before the asynchronous call; the callbacks' onError
                    // clears it.
                    loading = true;
                    String text = ((EntryPayloadState)model).getPayload().imageUrl;
                    // Count 0 inflates the video-chat layout through ZhEntryCallback.
                    ChatHelper.loadAndBind((RxAppCompatActivity)activity, text, new ZhEntryCallback(this, container, activity, listener, text) );
                }
            }
        } else if(type == 1) {
            EntryModel model = entryModel;
            boolean flag = false;
            if(model instanceof EntryPayloadState && UIHelper.getActivityFromView(container) instanceof RxAppCompatActivity && listener instanceof ExtendedCountListener) {
                flag = true;
            }
            if(flag) {
                Activity activity = UIHelper.getActivityFromView(container);
                if(activity != null) {
                    loading = true;
                    String text = ((EntryPayloadState)model).getPayload().imageUrl;
                    // Count 1 inflates the message-chat layout through LhEntryCallback. Apart from
                    // that, this branch mirrors the one above.
                    ChatHelper.loadAndBind((RxAppCompatActivity)activity, text, new LhEntryCallback(this, container, activity, listener, text) );
                }
            }

        }
    }

    @Override
    public void onRelease() {

    }

    /**
     * Both callbacks use this method. attachActivity must be an RxAppCompatActivity and the
     * presenter's model an EntryPayloadState, because both are cast without checks. A non-null
     * listener must be an ExtendedCountListener.
     */
    public static void showEntry(
            ChatEntryPresenter presenter,
            ChatEntryView entryView,
            FrameLayout badgeFrame,
            View anchorView,
            ConstraintLayout rootLayout,
            Activity attachActivity,
            CountableListener listener,
            ViewDataBinding binding,
            ViewGroup rootContainer,
            ChatHelper.ImageFile imageFile,
            String text) {

        // Right-to-left layouts get a translation listener without the entry view; left-to-right
        // layouts get one that also holds it.
        if (UIHelper.isRTL(attachActivity)) {
            //TranslationListener for rtl
            entryView.setTranslationListener(
                    new EntryTranslationListener(
                            presenter,
                            listener,
                            binding,
                            badgeFrame,
                            attachActivity));
        } else {
            //TranslationListener for ltr
            entryView.setTranslationListener(
                    new EntryViewTranslationListener(
                            presenter,
                            listener,
                            binding,
                            badgeFrame,
                            entryView,
                            attachActivity));
        }
        //load image for chat entry
        com.bumptech.glide.Glide.with(attachActivity)
                .load(text)
                .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .listener(
                        //listener for the image load result
                        new EntryImageLoadListener(anchorView, presenter, entryView)
                )
                .into(entryView);
        // Positions the entry inside its root layout from the loaded image file, before the view
        // is attached.
        ChatHelper.applyLayoutMargin(imageFile, rootLayout, R.id.entry_view, listener, entryView);
        // Only the count-1 (message layout) entry fits system windows.
        if (listener != null && listener.getCount() == 1) {
            entryView.setFitSystemWindow(true);
        }
        // The inflated root was not attached when it was inflated, so it is added to the container
        // here. The listener is told onShow only after that.
        rootContainer.addView(anchorView);
        // entry view added, notify listener
        if (listener != null) {
            listener.onShow();
        }
        RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity)attachActivity;
        ExtendedCountListener countListener = (ExtendedCountListener) listener;
        // The title comes from the same payload whose image URL was loaded.
        String titleNameStr = ((EntryPayloadState)presenter.entryModel).getPayload().title;
        View entryContainer = null;
        TextView titleView = null;
        // Each binding type names its frame and title fields differently. Any other binding leaves
        // both null, which skips the fade-in and the delayed step.
        if(binding instanceof ChatEntryBinding4) {
            entryContainer = ((ChatEntryBinding4)binding).badgeFrame;
            titleView = ((ChatEntryBinding4)binding).nameText;
        }
        else if(binding instanceof ChatEntryBinding6) {
            entryContainer = ((ChatEntryBinding6)binding).frame;
            titleView = ((ChatEntryBinding6)binding).textView;
        }
        if(titleView != null && entryContainer != null) {
            ((TextView)titleView).setText(titleNameStr);
            ((View)entryContainer).setVisibility(0);
            // Fades the title and frame from alpha 0 to 1, starting 500 ms after start and lasting
            // 600 ms, so both are fully visible about 1.1 s later.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(((View)titleView), View.ALPHA, new float[] {0.0f, 1.0f}), ObjectAnimator.ofFloat(entryContainer, View.ALPHA, new float[] {0.0f, 1.0f}));
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.setStartDelay(500L);
            animatorSet.setDuration(600L).start();
            // After five seconds, the empty item is delivered on the main thread to
            // FrameBaseBinding, and errors go to ErrorConsumer. Binding to DESTROY drops the item
            // if the activity is destroyed first.
            io.reactivex.Observable.just("")
                    .delay(5L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(rxAppCompatActivity.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .subscribe(new FrameBaseBinding(0, presenter, countListener, binding), new ErrorConsumer(0), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
        }
    }

    //隐藏文本展示区域，并通知监听器。
    public void dismissEntry(ExtendedCountListener listener, ViewDataBinding binding) {
        // Only the first call after an entry is shown does anything. Later calls return at once
        // until a callback's onSuccess sets entryPending again.
        if(!entryPending) {
            return;
        }
        // The guard is cleared before the views are looked up. A binding of another type therefore
        // still uses it up, without animating or calling onHide.
        entryPending = false;
        TextView titleView = null;
        FrameLayout entryFramelayout = null;
        if(binding instanceof ChatEntryBinding4) {
            entryFramelayout = ((ChatEntryBinding4)binding).badgeFrame;
            titleView = ((ChatEntryBinding4)binding).nameText;
        }
        else if(binding instanceof ChatEntryBinding6) {
            entryFramelayout = ((ChatEntryBinding6)binding).frame;
            titleView = ((ChatEntryBinding6)binding).textView;
        }
        // Fades both views from 1 to 0 over 800 ms after a 300 ms delay. FadeOutAnimatorListener
        // sets the frame GONE when the set ends or is cancelled.
        if(titleView != null && entryFramelayout != null) { //null check
            //animation of fading-out for chat entry view
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(titleView, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(entryFramelayout, View.ALPHA, 1f, 0f));
            set.setInterpolator(new DecelerateInterpolator());
            set.setStartDelay(300L);
            //hides the frame and clears the listeners when the animation ends
            set.addListener(new FadeOutAnimatorListener(set, entryFramelayout));
            set.setDuration(800L).start();
            // onHide fires right after the fade starts, not when it finishes. The listener must be
            // non-null on this path.
            listener.onHide();
        }
    }

}
