/*
 * Dialog fragment that shows recommended anchors in a three-column grid, with a close image and an
 * add button. setUpViews reads a RecommendFriendListResponse from the "Resp" argument and
 * dismisses itself when that argument or its anchor list is missing or empty. Otherwise it wires
 * the clicks, fills the adapter, increments the stored show count and logs a popup event. The
 * optional callback runs whenever the fragment is destroyed.
 */
package app.friends2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.chat.ui2.BindingFragment;

import app.adapter.MultiTypeAdapter;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.friends.GridLayoutManagerWrapper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import app.databinding.ShadowRecyclerBinding;

import app.analytics.EventReporter;

import app.session.SessionManager;

import prefs.PreferenceStore;

import params.EventParams;

public class RecommendFriendsDialog
        extends BindingFragment<ShadowRecyclerBinding>
{
  public static final int DEFAULT_COUNT = 0;
  /** Runs when the dialog goes, so the recommendation flow moves on. */
  public Runnable callback;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog mDialog = super.onCreateDialog(savedInstanceState);
    mDialog.setCancelable(true);
    // Back closes the dialog, but a touch outside it does not.
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.show();
    return mDialog;
  }

  @Override
  public final void onDestroy() {
    // Runs on every destroy, including the early dismissals in setUpViews, so the callback fires
    // even when no list was shown.
    super.onDestroy();
    if (callback != null) {
      callback.run();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (this.getDialog() != null) {
      if (this.getDialog().getWindow() != null) {
        this.getDialog().getWindow().setGravity(17);
        try {
          Window window = this.getDialog().getWindow();
          // 24dp of side padding. Width is MATCH_PARENT (-1) and height is WRAP_CONTENT (-2). Any
          // failure here leaves the default window size.
          window.getDecorView().setPadding(DensityUtils.dpToPx(24), 0, DensityUtils.dpToPx(24), 0);
          WindowManager.LayoutParams layoutParams = window.getAttributes();
          layoutParams.width = -1;
          layoutParams.height = -2;
          window.setAttributes(layoutParams);
        }
        catch (Exception ex) {
        }
      }
    }
  }

  @Override
  public final void initWindow() {
    if (this.getDialog() != null) {
      if (this.getDialog().getWindow() != null) {
        // A color of 0 gives a fully transparent window background, so only the layout's own
        // background shows.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().getWindow().setWindowAnimations(2131951946);
      }
    }
  }


  @Override
  public final int getLayoutId() {
    return 2131493188;
  }

  @Override
  public final void setUpViews() {
    Bundle bundle = this.getArguments();
    if (bundle == null) {
      this.dismissAllowingStateLoss();
      return;
    }
    // Every missing piece of the response leads to the same result: the dialog dismisses itself
    // and setUpViews stops.
    if (!bundle.containsKey("Resp")) {
      this.dismissAllowingStateLoss();
      return;
    }
    VCProto.RecommendFriendListResponse recommendFriendListResponse = bundle.getParcelable("Resp");
    if (recommendFriendListResponse == null) {
      this.dismissAllowingStateLoss();
      return;
    }
    VCProto.AnchorInfo[] anchorInfos = recommendFriendListResponse.anchorInfo;
    if (anchorInfos == null) {
      this.dismissAllowingStateLoss();
      return;
    }
    if (anchorInfos.length == 0) {
      this.dismissAllowingStateLoss();
      return;
    }
    if (this.binding != null) {
      ShadowRecyclerBinding dialogBinding = (ShadowRecyclerBinding)this.binding;
      View.OnClickListener dismissClickListener = new SwitchClickListener(this, 9);
      dialogBinding.imageView.setOnClickListener(dismissClickListener);

      ((ShadowRecyclerBinding)this.binding).textView.setOnClickListener(new AddFriendClickListener(this,
              anchorInfos));
    }

    if (this.binding != null) {
      ShadowRecyclerBinding listBinding = (ShadowRecyclerBinding)this.binding;
      GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(this.getContext(), 3);
      listBinding.recyclerView.setLayoutManager(layoutManager);
      MultiTypeAdapter anchorAdapter = new MultiTypeAdapter();
      anchorAdapter.register(VCProto.AnchorInfo.class, new AnchorItemBinder());
      ((ShadowRecyclerBinding)this.binding).recyclerView.setAdapter(anchorAdapter);
      ArrayList arrayList = new ArrayList<>();
      // The array is copied into a list because the adapter takes a list.
      Collections.addAll(arrayList, anchorInfos);

      anchorAdapter.setItems(arrayList);
    }
    try {
      // Read-modify-write of the JSON state. If nothing is stored, Gson returns null and the
      // increment throws. That exception is swallowed, so the count stays unsaved.
      String s = PreferenceStore.getInstance().getString("friend_recommend_info");
      RecommendFriendsState state = new Gson().fromJson(s, RecommendFriendsState.class);
      state.dialogShowCount++;
      PreferenceStore.getInstance().putString("friend_recommend_info", new Gson().toJson(state));
    }
    catch (Exception e) {
    }
    // Logged whenever the list had anchors, even if binding was null.
    EventParams map = EventReporter.baseParams();
    map.put("jid", SessionManager.getCurrentJid());
    EventReporter.getTracker().trackEvent("event_recommend_friends_popup", map);
  }
}
