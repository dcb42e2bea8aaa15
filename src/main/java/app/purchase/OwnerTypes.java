package app.purchase;

/**
 * The iab_verify answer's ownerType (whose purchase the verified one is) and the action that asks
 * how a new subscription stands to the one already held.
 */
public final class OwnerTypes {
    /** A purchase of its own: bought now, nothing to replace. */
    public static final int NEW_PURCHASE = 1;
    /** A subscription that another account holds: nothing of it is logged as this user's purchase. */
    public static final int OTHER_OWNER = 2;
    /** The action of the iab_verify request sent for the held subscription before a new one. */
    public static final String ACTION_SUBSCRIBE = "subscribe";

    private OwnerTypes() {
    }
}
