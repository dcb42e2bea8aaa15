package app.prop.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.async.observer.ResultCallback;
import app.gift.GiftPrefabs;
import app.media.ImageRequestFactory;
import app.session.SessionManager;
import app.ui.CallbackAdapter;

import com.android.billingclient.api.c0_2;
import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment.PropCallback;

import java.io.File;

public final class PropImageLoader {

  /**
   * Plays the prop's animation on the view when its local file exists.
   */
  public static void loadPropImage(ImageView imageView, VCProto.VPBProp prop, PropCallback callback) {

    // A null prop or an empty ID returns without refreshing account info.
    if (prop == null || TextUtils.isEmpty(prop.id)) return;

    c0_2 entry;

    if (GiftPrefabs.useAlternateSource(prop)) {
      entry = GiftPrefabs.getAlternateEntry(prop);
    } else {
      entry = GiftPrefabs.getDefaultEntry(prop);
    }

    // With no entry or no file, account info is refreshed anyway, whether or not a callback was
    // given.
    if (entry == null || entry.a == null) {
      SessionManager.getInstance().fetchAccountInfo(null);
      return;
    }

    // The entry must carry a File at this point.
    File file = (File) entry.a;
    if (!file.exists()) {
      SessionManager.getInstance().fetchAccountInfo(null);
      return;
    }

    // Errors while building or subscribing the request are printed and not rethrown.
    try {
      Context context = imageView.getContext();
      new ImageRequestFactory(context)
          .create(entry, new AnimationCallback(imageView, callback))
          .subscribe(new ResultCallback<>(new CallbackAdapter(imageView, 3), new ActionHandler(3)));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Has no methods; AnimationCallback only checks whether one was given.
   */
  public interface Callback {

  }
}
