package actions;

/** The "action" codes of the account_info request. */
public final class ActionCodes {
    /** Reads the account info of the jids in targetJid. */
    public static final int FETCH_ACCOUNT = 1;

    private ActionCodes() {
    }
}
