/*
 * Static read-only accessors over the account info held by SessionManager. Each one walks
 * SessionManager, then AccountInfo, then UserAccount, and falls back to zero or false when a link
 * is null.
 */
package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class AccountHelper {
    public static AccountHelper instance;

    public static boolean hasEnoughGems(int gemsNeeded) {
        // The cast makes the comparison use long. With no account the balance is 0, so any
        // positive need fails while zero passes.
        return getGemsBalance() >= ((long) gemsNeeded);
    }

    public static long getGemsBalance() {
        VCProto.UserAccount account = getUserAccount();
        if (account != null) {
            return account.gemsBalance;
        }
        return 0L;
    }

    public static int getFreeMsgsBalance() {
        VCProto.UserAccount account = getUserAccount();
        if (account != null) {
            return account.freeMsgsBalance;
        }
        return 0;
    }

    public static VCProto.AccountInfo getAccountInfo() {
        return SessionManager.getInstance().accountInfo;
    }

    /**
     * Created lazily on the first call; the second check inside the lock stops two racing threads
     * from each creating an instance.
     */
    public static AccountHelper getInstance() {
        if (instance == null) {
            synchronized (AccountHelper.class) {
                if (instance == null) {
                    instance = new AccountHelper();
                }
            }
        }
        return instance;
    }

    public static VCProto.UserAccount getUserAccount() {
        if (getAccountInfo() != null) {
            return getAccountInfo().userAccount;
        }
        return null;
    }

    public static boolean isVip() {
        VCProto.UserAccount account = getUserAccount();
        if (account != null) {
            return account.isVip;
        }
        return false;
    }
}
