package listener;

import co.weldania.core.dao.User;

/** Told which user a discovery cell (module/discovery/adapter/UserItemView) was clicked for. */
public interface UserClickListener {
    void onUserItemClick(User user);
}
