/*
 * Signs in with LoginParams, gives the current user's entity ID, signs out.
 */
package app.chat.service;

import models.LoginParams;

import io.reactivex.Completable;

public interface AuthService {
   Completable authenticate(LoginParams details);

   String getCurrentUserEntityID();

   Completable logout();
}
