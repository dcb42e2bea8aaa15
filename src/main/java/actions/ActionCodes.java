package actions;

/** The "action" codes of the account_info request. */
public final class ActionCodes {
    /** Reads the account info of the jids in targetJid. */
    public static final int FETCH_ACCOUNT = 1;

    /**
     * vpb_deal's action that unlocks a material (emoji) category for its price. The first commit
     * holds no number for it: this one only has to differ from the other actions, and the stand-in
     * server reads it.
     */
    public static final int UNLOCK_EMOJIS = 2;

    /**
     * The "type" that the friends list sends with FETCH_ACCOUNT when it looks up its friends'
     * accounts. The first commit holds no number for it; the other account lookups send none.
     */
    public static final int ACCOUNT_TYPE = 1;

    private ActionCodes() {
    }
}
