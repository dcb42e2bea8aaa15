package com.selrevan.video.live.chat.module.api.protocol;

import java.io.IOException;

/**
 * Stand-in: the downloaded remote config (S3 and Firebase) comes encrypted, and this build holds
 * no decoder for it. Every call fails, which RemoteConfigMapper and the S3 mapping turn into a null
 * config, so the config chain goes on to DefaultConfigLoader.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static byte[] decryptAndUnzip(byte[] data, double key) throws IOException {
        throw new IOException("encrypted remote config: no decoder in this build");
    }
}
