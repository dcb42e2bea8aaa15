package entry;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/** An entry model that carries the server's entry info. */
public interface EntryPayloadState {
    boolean hasData();

    VCProto.MainEntryInfo getPayload();
}
