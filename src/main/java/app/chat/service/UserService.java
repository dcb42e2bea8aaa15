/*
 * Gives the current User, the auth state and jid lookups, pushes the user, reconnects, and flags
 * the current user for update.
 */
package app.chat.service;

import co.weldania.core.dao.User;

import io.reactivex.Completable;

public interface UserService {
   User currentUserModel();

   boolean isAuthenticated();

   User loadUserFromJid(String jid);

   Completable pushUser();

   void reconnect();

   void setCurrentUserNeedUpdate(boolean needUpdate);

   public static enum SystemMessageType {
      bSystemMessageTypeInfo(1),
      bSystemMessageTypeError(2);

      private int numVal;

      /**
       * Stores each type's number: 1 for info, 2 for error.
       */
      private SystemMessageType(int numVal) {
         this.numVal = numVal;
      }
   }
}
