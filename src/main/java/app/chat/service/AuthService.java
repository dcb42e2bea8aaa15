package app.chat.service;

import app.chat.model.AccountDetails;

import di.b_2;

public interface AuthService {
   b_2 authenticate(AccountDetails details);

   String getCurrentUserEntityID();

   b_2 logout();
}
