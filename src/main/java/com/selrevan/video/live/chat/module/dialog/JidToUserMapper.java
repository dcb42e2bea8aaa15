/*
 * RxJava function that takes a jid string and returns the user the user manager loads for it.
 */
package com.selrevan.video.live.chat.module.dialog;

import runtime.internal.StringUtils;

public final class JidToUserMapper implements io.reactivex.functions.Function {
    @Override public final Object apply(Object jid) throws Exception {
        return StringUtils.getUserManager().loadUserFromJid((String) jid);
    }
}
