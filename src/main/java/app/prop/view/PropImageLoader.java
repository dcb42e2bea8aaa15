/*
 * Plays a prop's cached animation into an image view. It takes the first local file entry from the
 * prop sources; if none exists on disk, it refreshes account info and stops. Otherwise
 * GiftAnimationLoader loads the entry, and AnimationCallback shows and hides the view around
 * playback.
 */
package app.prop.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.prop.source.PropSources;
import app.giftanim.GiftAnimationLoader;
import app.session.SessionManager;
import app.ui.CallbackAdapter;

import android.util.Pair;
import download.PropFileType;
import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;

public final class PropImageLoader {

  /**
   * Plays the prop's animation on the view when its local file exists.
   */
  public static void loadPropImage(ImageView imageView, VCProto.VPBProp prop, Callback callback) {

    // Props without an id are ignored without the account refresh.
    if (prop == null || TextUtils.isEmpty(prop.id)) return;

    // The first source in PropSources' order that has the prop's file on disk.
    Pair<String, PropFileType> entry = PropSources.get().getEntry(prop);

    if (entry == null || entry.first == null) {
      SessionManager.getInstance().fetchAccountInfo(null);
      return;
    }

    // Rechecked here since the file can vanish after the source found it.
    File file = new File(entry.first);
    if (!file.exists()) {
      SessionManager.getInstance().fetchAccountInfo(null);
      return;
    }

    try {
      Context context = imageView.getContext();
      new GiftAnimationLoader(context)
          .load(entry, new AnimationCallback(imageView, callback))
          .subscribe(new ConsumerSingleObserver<>(new CallbackAdapter(imageView, 3), new ActionHandler(3)));
    } catch (Exception e) {
      // Errors raised while building the load are only logged; the view is left unchanged.
      e.printStackTrace();
    }
  }

  public interface Callback {

  }
}
