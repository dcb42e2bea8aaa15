package com.selrevan.video.live.chat.module.spot;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import anchor.AnchorViewModel;
import app.billing.userinfo.TypedObserver;
import app.call.ObserverDispatcher;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.LiveRoomListBinding;

/**
 * Home's second tab: up to four anchor cards for the chosen language tab (or up to two
 * recommendations when none is free), passed over for the next batch with the action button.
 * stateData drives the views through SpotStateObserver: LISTOUT moves the cards out, LOADING
 * waits for SpotPresenter's answer, NORMAL shows the cards and ERROR the failure or empty page.
 */
public class SpotFragment extends BaseLoadingFragment<LiveRoomListBinding> {
    // Read by the shrunk callers' switch cases only; no behaviour hangs on them.
    public static final int SOURCE_DEFAULT = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    public enum LoadState { LISTOUT, LOADING, NORMAL, ERROR }

    public final MutableLiveData<LoadState> stateData = new MutableLiveData<>();
    public final ArrayList<SpotUserItem> userItems = new ArrayList<>();
    public final HashMap<Integer, SpotUserItem> itemCache = new HashMap<>();
    public final SpotAnimationListener animationListener = new SpotAnimationListener(this);
    public View.OnClickListener itemListener;
    public SpotPresenter presenter;
    public VCProto.AnchorListGrabResponse grabResponse;
    public LottieAnimationView loadingAnimation;
    public ObjectAnimator recommendAnimator;
    public long loadStartTime;
    public long listOutTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spot;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        loadingAnimation = binding.loadingView;
        recommendAnimator = ObjectAnimator.ofFloat(binding.recommendLayout, View.ALPHA, 1f, 0f);
        presenter = new ViewModelProvider(this).get(SpotPresenter.class);
        presenter.cardData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 5));
        stateData.observe(getViewLifecycleOwner(), new SpotStateObserver(this));
        // The language sheet tells through the activity's AnchorViewModel whether a new tab was picked.
        new ViewModelProvider(requireActivity()).get(AnchorViewModel.class).spotChanged.observe(getViewLifecycleOwner(), new TypedObserver(this, 4));
        binding.dialogButton.setOnTouchListener(new SpotTouchHandler(this, 0));
        binding.actionButton.setOnClickListener(new RalnoZaViewClickListener(this, 19));
        refresh("enter", false);
        return root;
    }

    /**
     * Moves the shown cards out and asks for the next batch; the answer is shown no sooner than
     * two seconds after loadStartTime (ObserverDispatcher).
     */
    public final void refresh(String source, boolean force) {
        loadStartTime = System.currentTimeMillis();
        stateData.setValue(LoadState.LISTOUT);
        presenter.requestAnchors();
    }

    /** Pass (the action button) and block (from a card) both replace the shown cards. */
    public final void handleAction(String action, boolean force) {
        refresh(action, force);
    }

    /** A new language tab picked in the sheet reloads the cards for it. */
    public final void onOptionChanged(String option, Boolean changed) {
        if (changed != null && changed) {
            refresh(option, true);
        }
    }

    public final void bindAnchors(VCProto.AnchorInfo[] anchors) {
        for (int i = 0; i < anchors.length && i < userItems.size(); i++) {
            userItems.get(i).bind(anchors[i]);
        }
    }

    /** Puts every animator at its start before the cards are moved out together. */
    public final void prepareListOut() {
        for (SpotUserItem item : userItems) {
            for (ObjectAnimator animator : item.animators) {
                animator.cancel();
            }
        }
        recommendAnimator.cancel();
    }

    public final void startItemAnimations() {
        for (SpotUserItem item : userItems) {
            item.startAnimation();
        }
    }

    public final void stopItemAnimations() {
        for (SpotUserItem item : userItems) {
            item.stopAnimation();
        }
    }
}
