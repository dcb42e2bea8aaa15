/*
 * Schedules transport events by handing each one to the executor as a SendEventTask. Because of
 * this, schedule returns at once, and backend lookup, preparation and the completion callback all
 * run on the executor's thread. The task reads backendRegistry, workScheduler and LOGGER back from
 * this instance. The eventStore and clock fields are held here for that shared use.
 */
package transport.scheduling;

import app.chat.handler.Clock;

import app.util.holder.ValueHolder;

import backends.BackendRegistry;

import events.TransportContext;
import events.TransportEvent;
import events.TransportRuntime;

import http.HttpRequestInterceptor;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

/**
 * Default implementation of {@link Scheduler}.
 */
public final class EventSchedulerImpl implements Scheduler {

    /**
     * The logger is named after TransportRuntime, so its records appear under that class name
     * rather than this one.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;

    public final BackendRegistry backendRegistry;

    public final EventStore eventStore;

    public final Clock clock;
    public final ValueHolder workScheduler;

    public EventSchedulerImpl(
            Executor executor,
            BackendRegistry backendRegistry,
            EventStore eventStore,
            Clock clock,
            ValueHolder workScheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.clock = clock;
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule(HttpRequestInterceptor callback, TransportContext transportContext, TransportEvent transportEvent) {
        this.executor.execute(
                new SendEventTask(this, transportEvent, callback, transportContext));
    }
}
