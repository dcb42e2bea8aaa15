package com.selrevan.video.live.chat.module.api.protocol;

import java.io.IOException;

/**
 * Stand-in: the encoding of the encrypted remote config (see ProtoUtils); this build decodes none
 * of it, so every call fails.
 */
public final class LBEBase64 {
    private LBEBase64() {
    }

    public static byte[] decode(String data) throws IOException {
        throw new IOException("encrypted remote config: no decoder in this build");
    }
}
