package model;

/**
 * One user of a user-list reply (UserIQ): when it was stamped, the user's gems and whether the
 * user is a VIP. Parsing a malformed number throws.
 */
public class UserResultInfo {
    public long timestamp;
    public long gems;
    public boolean vip;

    public UserResultInfo() {
    }

    public UserResultInfo(String timestamp, String gems, String vip) {
        this.timestamp = Long.parseLong(timestamp);
        this.gems = Long.parseLong(gems);
        this.vip = Boolean.parseBoolean(vip) || "1".equals(vip);
    }
}
