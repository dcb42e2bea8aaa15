/*
 * Shared auto-greet state: the greet-list steps store the target jid and greeting list here, and
 * the reply step reads the counter key built here.
 */
package app.chat.greet;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.session.AccountHelper;

public final class AutoGreetManager {
    public static AutoGreetManager instance;
    public String targetJid = null;
    public VCProto.MsgAutoGreetInfo[] greetInfos = null;

    /**
     * Returns the base key when no account info exists; otherwise it appends an underscore and the
     * account jid, giving one counter per account.
     */
    public static String getCountKey() {
        String str = "auto_message_reply_count";
        AccountHelper.getInstance().getClass();
        if (AccountHelper.getAccountInfo() != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append("_");
            AccountHelper.getInstance().getClass();
            sb2.append(AccountHelper.getAccountInfo().jid);
            str = sb2.toString();
        }
        return str;
    }
}
