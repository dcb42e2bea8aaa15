/*
 * Contract for queuing a transport event with its context; the outcome is reported through the
 * callback.
 */
package transport.scheduling;

import events.TransportContext;
import events.TransportEvent;

import http.HttpRequestInterceptor;

public interface Scheduler {
    void schedule(HttpRequestInterceptor callback, TransportContext transportContext, TransportEvent transportEvent);
}
