/*
 * Runnable that delivers one scheduled event. It looks up the transport backend named by the event
 * and lets it prepare the payload. It then passes a RalnoZaActionHandler carrying the scheduler,
 * the event and the prepared context to the work-scheduler holder. The callback gets an
 * IllegalArgumentException when no backend is registered, null after the handoff to the holder, or
 * any exception thrown along the way.
 */
package transport.scheduling;

import app.util.holder.ValueHolder;

import backends.TransportBackend;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaActionHandler;

import events.EncodedPayload;
import events.EventRecord;
import events.TransportContext;
import events.TransportEvent;

import http.HttpRequestInterceptor;

import java.util.logging.Logger;

public final class SendEventTask implements Runnable {

    public final EventSchedulerImpl scheduler;
    public final EventRecord event;
    public final HttpRequestInterceptor callback;
    public final EncodedPayload payload;

    public SendEventTask(
            EventSchedulerImpl scheduler, TransportEvent event, HttpRequestInterceptor callback, TransportContext payload) {
        this.scheduler = scheduler;
        this.event = event;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void run() {
        EventRecord event = this.event;
        HttpRequestInterceptor callback = this.callback;
        EncodedPayload payload = this.payload;
        EventSchedulerImpl scheduler = this.scheduler;
        Logger logger = EventSchedulerImpl.LOGGER;
        try {
            TransportBackend backend = scheduler.backendRegistry.get(event.getBackendName());
            // An unknown backend name is reported through the callback rather than thrown, so no
            // exception escapes to the executor thread.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", event.getBackendName());
                logger.warning(message);
                callback.complete(new IllegalArgumentException(message));
            } else {
                TransportContext transportContext = backend.prepare(payload);
                ValueHolder receiver = scheduler.workScheduler;
                receiver.resolve(new RalnoZaActionHandler(3, scheduler, event, transportContext));
                // Null here means only that the handler was passed to the holder and resolve
                // returned without throwing.
                callback.complete(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.complete(e);
        }
    }
}
