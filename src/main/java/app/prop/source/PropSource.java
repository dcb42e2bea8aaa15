package app.prop.source;

import download.PropFileType;
import android.util.Pair;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Checking that has animation res.
 */
public interface PropSource {

  /**
   * Get active animation url.
   * @param prop prop entity
   * @return animation url
   */
  String getUrl(VCProto.VPBProp prop);

  /**
   * Is available, i.e. animation file is cached.
   */
  boolean isAvailable(VCProto.VPBProp prop);

  /**
   * Whether the animation extracted and ready to play.
   */
  boolean isReady(VCProto.VPBProp prop);

  /**
   * Get animation file entry.
   */
  Pair<String, PropFileType> getEntry(VCProto.VPBProp prop);

  /**
   * Animation type of this source.
   */
  PropFileType getType();

  /**
   * Checking that this source can handle current animation url prop or not.
   * @param prop prop element, or property object
   * @return can handle or not
   */
  boolean isHandled(VCProto.VPBProp prop);
}
