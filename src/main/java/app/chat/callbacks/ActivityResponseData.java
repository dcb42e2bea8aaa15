/*
 * Wraps a VCProto.ActivityResponse by handing it unchanged to the ActivityEntryCache base
 * constructor.
 */
package app.chat.callbacks;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import entry.ActivityEntryCache;

public final class ActivityResponseData extends ActivityEntryCache {

  public ActivityResponseData(VCProto.ActivityResponse response) {
    super(response);
  }
}
