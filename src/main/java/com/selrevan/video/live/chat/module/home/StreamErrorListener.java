/*
 * Listens to XMPP connection events and records only one: when the connection closes with a
 * stream-management error, it logs an analytics event with the current JID and the error text.
 * Every other callback is empty.
 */
package com.selrevan.video.live.chat.module.home;

import params.EventParams;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.sm.StreamManagementException;

import app.analytics.EventReporter;
import app.session.SessionManager;

public final class StreamErrorListener implements ConnectionListener {
   public final void reconnectionSuccessful() {
   }

   @Override
   public final void authenticated(XMPPConnection connection, boolean resumed) {
   }

   @Override
   public final void connected(XMPPConnection connection) {
   }

   @Override
   public final void connectionClosed() {
   }

   @Override
   public final void connectionClosedOnError(Exception e) {
      // Closing errors of any other type are not reported.
      if (e instanceof StreamManagementException) {
         String reason = e.toString();
         EventParams params = EventReporter.baseParams();
         params.put("user_jid", SessionManager.getCurrentJid());
         params.put("reason", reason);
         EventReporter.trackEvent("event_xmpp_stream_manager", params);
      }
   }

   public final void reconnectingIn(int seconds) {
   }

   public final void reconnectionFailed(Exception e) {
   }
}
