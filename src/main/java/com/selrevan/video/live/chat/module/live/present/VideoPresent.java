/*
 * Backs a screen that plays one anchor's private video and, while it is locked, sells access with
 * coins or through VIP. init reads the contact, video info and source from a Bundle, shows the
 * video, and subscribes to purchase broadcasts and account changes; destroy undoes each of those
 * and disposes pending requests, so the two calls must be paired. The only shared state is
 * videoInfo: a purchase writes the new URL into it, then broadcasts it so that every presenter
 * showing the same video id re-runs refreshVideo. Analytics events record when the unlock page is
 * shown, each unlock attempt and its result.
 */
package com.selrevan.video.live.chat.module.live.present;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventReporter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.live.media.ChatHelper;
import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.live.view.LivePlayerCallback;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

import params.EventParams;

import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import errors.ErrorConsumer;

public final class VideoPresent implements AccountInfoListener {

  public final Activity activity;
  public final LivePlayerCallback view;
  public final FragmentManager fragmentManager;

  public AnchorVideoInfo videoInfo;
  /**
   * Holds every Rx subscription this presenter starts, so that destroy can dispose any request
   * still in flight.
   */
  public final HashSet disposables = new HashSet();
  public String contact;
  public boolean isVip;
  public String source;
  /**
   * Visibility and unlockPromptShown are read only by setVisible.
   */
  public boolean visible = false;
  public boolean unlockPromptShown = false;

  public VideoPresent(FragmentActivity activity, LivePlayerCallback callback, FragmentManager fragmentManager) {
    this.activity = activity;
    this.view = callback;
    this.fragmentManager = fragmentManager;
  }

  /**
   * refreshVideo runs before the receiver and account listener are attached, so videoInfo must be
   * present in the Bundle or the first call fails. isVip is a snapshot taken here that onChange
   * compares against.
   */
  public final void init(Bundle intent) {
    contact = intent.getString("EXTRA_CONTACT");
    videoInfo = intent.getParcelable("video_info");
    source = intent.getString("source");
    refreshVideo();
    LocalBroadcastManager.getInstance(activity).registerReceiver(this.purchaseReceiver, new IntentFilter("action_purchase_video_success"));
    isVip = AccountHelper.getInstance().isVip();
    SessionManager.getInstance().addAccountListener(this);
  }

  public final void destroy() {
    ChatHelper.disposeAll(disposables);
    view.stopPlayback();
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.purchaseReceiver);
    SessionManager.getInstance().removeAccountListener(this);
  }

  public final void setVisible(boolean visible) {
    this.visible = visible;
    if (visible) {
      // A non-empty URL means the video is already unlocked.
      if (!TextUtils.isEmpty(videoInfo.videoUrl)) {
        view.onComplete();
      }
      // unlockPromptShown is set and never cleared in this class, so the page-show event fires at
      // most once per presenter, even after repeated visibility toggles.
      if (this.visible && TextUtils.isEmpty(videoInfo.videoUrl) && !this.unlockPromptShown) {
        String contact = this.contact;
        String sourceValue = source;
        String videoId = videoInfo.videoId;
        EventParams params = EventParams.of("star_jid", contact, "source", sourceValue);
        params.put("check_sum", videoId);
        EventReporter.trackEvent("event_unlock_privatevideo_page_show", params);
        unlockPromptShown = true;
      }
    } else {
      view.onStop2();
    }
  }

  public final void unlock() {
    EventParams eventParams = EventParams.of("star_jid", contact, "source", source);
    eventParams.put("type", "coins");
    EventReporter.trackEvent("event_unlock_private_video_paid", eventParams);
    // With enough coins the purchase starts at once. Otherwise the coin store opens, and
    // ralnoZaCallback retries the purchase after a successful top-up.
    if (ChatHelper.hasEnoughCoins(videoInfo.price)) {
      purchaseVideo2();
      return;
    }
    // The checkout gets a source tag built from the screen source. For example, source "feed"
    // gives "unlock_video_feed".
    RalnoZaFragment checkout = RalnoZaFragment.newInstance(String.format(Locale.US, "unlock_video_%s", source), contact, null, null);
    checkout.purchaseCallback = ralnoZaCallback;
    checkout.show(fragmentManager, "RalnoZaFragment");
  }

  /**
   * Opens the same checkout but without ralnoZaCallback, so nothing retries a purchase here. A VIP
   * unlock is detected later in onChange.
   */
  public final void unlockByVip() {
    RalnoZaFragment ralnoZa = RalnoZaFragment.newInstance(String.format(Locale.US, "unlock_video_%s", source), contact, null, null);
    ralnoZa.show(this.fragmentManager, "RalnoZaFragment");
    EventParams eventParams = EventParams.of("star_jid", contact, "source", source);
    eventParams.put("type", "vip");
    EventReporter.trackEvent("event_unlock_private_video_paid", eventParams);
  }

  /**
   * reason is "" on success, "no_reason" for an empty server reply, or a stack trace when the
   * request fails.
   */
  public final void reportUnlockResult(String result, String type, String reason) {
    EventParams eventParams = EventParams.of("star_jid", contact, "source", source);
    eventParams.put("type", type);
    eventParams.put("result", result);
    eventParams.put("reason", reason);
    EventReporter.trackEvent("event_unlock_private_video_paid_result", eventParams);
  }

  public final void refreshVideo() {
    // Buffering is shown only while the URL is empty, that is while the video is locked.
    view.onBuffering(TextUtils.isEmpty(videoInfo.videoUrl));
    boolean isEmpty = TextUtils.isEmpty(videoInfo.videoUrl);
    String videoPath = isEmpty ? null : videoInfo.videoUrl;
    if (!isEmpty) {
      // Prefer a locally cached copy of the video when one exists.
      try {
        SharedPreferences preferences = MiApp.instance.getSharedPreferences("localVideo.sp", 0);
        String localPath = preferences.getString(videoPath, "");
        if (!TextUtils.isEmpty(localPath)) {
          boolean exists = new File(localPath).exists();
          if (exists) videoPath = String.valueOf("file://" + localPath);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (!TextUtils.isEmpty(videoPath)) {
      // The chosen path, local or remote, goes to onError2 first, and onComplete follows only for
      // an unlocked video.
      view.onError2(videoPath);
      if (!TextUtils.isEmpty(videoInfo.videoUrl)) {
        view.onComplete();
      }
    }
  }

  public final void purchaseVideo2() {
    disposables.add(RxUtils.subscribe(StringUtils.getAnchorService().purchaseVideo(contact, videoInfo.videoId), new Consumer() {
      @Override
      public final void accept(Object value) throws Exception {
        // An empty string from the service counts as a failed purchase, not as an error.
        String videoUrl = (String) value;
        boolean isEmpty = TextUtils.isEmpty(videoUrl);
        if (!isEmpty) {
          LBEToast.makeToast(VideoPresent.this.activity, 2131887126, 0).show();
          videoInfo.videoUrl = videoUrl;
          // The broadcast also reaches this presenter's own purchaseReceiver, and through it
          // refreshVideo. The URL is already stored at that point, so this only redraws the video.
          Intent successIntent = new Intent("action_purchase_video_success");
          successIntent.putExtra("video_info", videoInfo);
          LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(successIntent);
          // Refreshes account data after spending coins, which in turn may call onChange.
          SessionManager.getInstance().fetchAccountInfo(null);
          reportUnlockResult("Success", "coins", "");
        } else {
          LBEToast.makeToast(VideoPresent.this.activity, 2131886993, 0).show();
          reportUnlockResult("Failure", "coins", "no_reason");
        }
      }
    }, new Consumer() {
      @Override
      public final void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        LBEToast.makeToast(VideoPresent.this.activity, 2131886993, 0).show();
        // Network and server errors are logged with the whole stack trace as the reason.
        reportUnlockResult("Failure", "coins", Log.getStackTraceString(throwable));
      }
    }));
  }

  // Retries the purchase once the coin store reports a successful top-up.
  public final RalnoZaCloseListener ralnoZaCallback = new RalnoZaCloseListener() {
    @Override
    public final void onCloseResult(boolean success) {
      if (success) {
        purchaseVideo2();
      }
    }

    @Override
    public final void onDismiss() {
    }
  };

  public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
    @Override
    public final void onReceive(Context context, Intent intent) {
      if (intent != null && TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
        AnchorVideoInfo videoInfo0 = intent.getParcelableExtra("video_info");
        if (videoInfo0 != null) {
          String videoId0 = videoInfo0.videoId;
          AnchorVideoInfo videoInfo = VideoPresent.this.videoInfo;
          String videoId = videoInfo.videoId;
          // Broadcasts for other videos are ignored. Only a matching video id copies the new URL
          // and redraws.
          if (TextUtils.equals(videoId0, videoId)) {
            videoInfo.videoUrl = videoInfo0.videoUrl;
            refreshVideo();
          }
        }
      }
    }
  };

  @Override
  public final void onChange(VCProto.AccountInfo accountInfo) {
    if (accountInfo != null) {
      // Reports only the change from non-VIP, as recorded in init, to VIP. isVip is not updated
      // here, so later account changes that still show VIP report again.
      if (accountInfo.userAccount != null && !isVip && accountInfo.userAccount.isVip) {
        reportUnlockResult("Success", "vip", "");
        // Videos opened from "star_video" are not refetched. In every other case the anchor's
        // video data is reloaded, and the subscription joins disposables.
        if (!TextUtils.equals(source, "star_video")) {
          disposables.add(RxUtils.subscribe(StringUtils.getAnchorService().getAnchorVideo(contact), new AnchorInfoUpdater(this), new ErrorConsumer()));
        }
      }
    }
  }
}
