package app.chat.service;

import app.chat.model.ContactRequest;

import co.weldania.core.dao.User;

import di.b_2;

import java.util.List;

public interface ContactService {
   b_2 addContact(User user, ContactRequest request);

   b_2 deleteContact(User user, ContactRequest request);

   List<User> contacts();
}
