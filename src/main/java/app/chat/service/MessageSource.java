package app.chat.service;

import app.chat.event.ChatEvent;

import di.p_2;

public interface MessageSource {
   p_2<ChatEvent> sourceOnMain();

   bj.b_2<ChatEvent> source();
}
