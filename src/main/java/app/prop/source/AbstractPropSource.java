package app.prop.source;

import android.text.TextUtils;

import download.PropFileType;
import android.util.Pair;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Each source answers for the props it handles and otherwise defers to next. The end of the chain
 * gives null or false.
 */
public abstract class AbstractPropSource implements PropSource {

  /**
   * Null ends the chain.
   */
  public PropSource next;

  /**
   * Get active url, else ask the next source
   */
  @Override
  public final String getUrl(VCProto.VPBProp prop) {
    if (!isHandled(prop)) return next != null ? next.getUrl(prop) : null;
    String url = getActiveUrl(prop);
    // An unhandled prop, or an empty active URL such as from an inactive prop, falls through to
    // the next source.
    return TextUtils.isEmpty(url) ? next != null ? next.getUrl(prop) : null : url;
  }

  @Override
  public final boolean isAvailable(VCProto.VPBProp prop) {
    if (!isHandled(prop)) return next != null && next.isAvailable(prop);
    // Available means this source has the file cached; otherwise the next source decides.
    if (!isCached(prop)) return next != null && next.isAvailable(prop);
    return true;
  }

  @Override
  public final boolean isReady(VCProto.VPBProp prop) {
    if (!isHandled(prop)) return next != null && next.isReady(prop);
    // Ready needs the file extracted, not just cached.
    if (!isExtracted(prop)) return next != null && next.isReady(prop);
    return true;
  }

  @Override
  public final Pair<String, PropFileType> getEntry(VCProto.VPBProp prop) {
    if (!isHandled(prop)) return next != null ? next.getEntry(prop) : null;
    String path = getLocalUrl(prop);
    // The local path is paired with this source's type so the caller knows the animation format.
    return TextUtils.isEmpty(path)
        ? next != null ? next.getEntry(prop) : null
        : new Pair<>(path, getType());
  }

  /**
   * Have cached file or not.
   * @param prop prop element
   */
  public abstract boolean isCached(VCProto.VPBProp prop);

  /**
   * Have extracted or not.
   * @param prop prop element
   */
  public abstract boolean isExtracted(VCProto.VPBProp prop);

  /**
   * Active animation url, or null.
   * @param prop prop element
   */
  public abstract String getActiveUrl(VCProto.VPBProp prop);

  /**
   * Local animation file.
   * @param prop prop element
   */
  public abstract String getLocalUrl(VCProto.VPBProp prop);
}
