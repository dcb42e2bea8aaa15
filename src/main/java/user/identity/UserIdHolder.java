/*
 * Holds a user's entity id, taken from a User or given directly.
 */
package user.identity;

import co.weldania.core.dao.User;

public final class UserIdHolder {
    public String entityId;

    public UserIdHolder(User user) {
        // A null user leaves entityId null.
        if (user != null) {
            entityId = user.getEntityID();
        }
    }

    public UserIdHolder(String id) {
        entityId = id;
    }
}
