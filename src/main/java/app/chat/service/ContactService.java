/*
 * Adds and deletes a contact for a User with a ContactRequest, and lists contacts.
 */
package app.chat.service;

import models.ContactRequest;

import co.weldania.core.dao.User;

import io.reactivex.Completable;

import java.util.List;

public interface ContactService {
   Completable addContact(User user, ContactRequest request);

   Completable deleteContact(User user, ContactRequest request);

   List<User> contacts();
}
