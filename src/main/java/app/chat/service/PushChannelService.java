/*
 * Joins or leaves a push channel by name, each returning a boolean.
 */
package app.chat.service;

public interface PushChannelService {
   boolean subscribeToPushChannel(String channel);

   boolean unsubscribeToPushChannel(String channel);
}
