package com.selrevan.video.live.chat.module.dialog;

import runtime.internal.StringUtils;

/**
 * Loads the user for a jid. The input must be a String or the cast throws.
 */
public final class JidToUserMapper implements hi.g_2 {
    @Override public final Object apply(Object jid) throws Exception {
        return StringUtils.getUserManager().loadUserFromJid((String) jid);
    }
}
