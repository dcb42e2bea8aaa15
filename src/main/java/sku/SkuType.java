package sku;

/**
 * Where an offer is shown: the key of the sku map (getId) and of the configured offers.
 */
public enum SkuType {
    SUBSCRIBE(1), FIRST_RECHARGE(2), COINS_STORE(3);

    private final Integer id;

    SkuType(int id) {
        this.id = id;
    }

    public final Integer getId() {
        return this.id;
    }

    /** The type whose id is given, or null. */
    public static SkuType fromId(int id) {
        for (SkuType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
