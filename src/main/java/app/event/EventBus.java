/*
 * Holds the shared state for event publishing: a thread pool for publish tasks and a map from
 * event name to listeners, which EventPublishTask reads.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.concurrent.NamedThreadFactory;

public class EventBus {

    public final ThreadPoolExecutor executor;
    public final HashMap<String, LinkedList<EventListener>> listenersByEvent;

    public EventBus() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // Ten fixed threads serve an unbounded queue. Because core threads may time out, threads
        // idle for 5 seconds exit, so an unused bus keeps no threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 5L, TimeUnit.SECONDS, queue,
                new NamedThreadFactory("EventPool"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = threadPoolExecutor;
        this.listenersByEvent = new HashMap<>();
    }
}
