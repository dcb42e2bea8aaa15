/*
 * Checks, blocks and unblocks users by jid, and emits the list of blocked User records.
 */
package app.chat.service;

import co.weldania.core.dao.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface BlockService {
   boolean isBlocked(String jid);

   Completable blockUser(String jid);

   Completable unblockUser(String jid);

   Observable<List<User>> getBlockList();
}
