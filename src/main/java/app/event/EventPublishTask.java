/*
 * Runnable that delivers one connection-change event to every listener registered under its name
 * on the given EventBus.
 */
package app.event;

import java.util.LinkedList;

import app.util.Assertions;

public final class EventPublishTask implements Runnable {

    public final EventBus eventBus;
    public final BaseEvent event;

    public EventPublishTask(EventBus eventBus, ConnectionChangedEvent connectionChangedEvent) {
        this.eventBus = eventBus;
        this.event = connectionChangedEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventBus eventBus = this.eventBus;
        BaseEvent baseEvent = this.event;
        boolean hasEvent = baseEvent != null;
        Assertions.assertTrue("EventPoolImpl.publish", hasEvent);
        String eventName = baseEvent.eventName;
        // The first read takes no lock. On a miss, the map is read again while holding the
        // interned event name as a lock, and delivery stops if still no list exists.
        LinkedList<EventListener> linkedList = eventBus.listenersByEvent.get(eventName);
        if (linkedList == null) {
            synchronized (eventName.intern()) {
                linkedList = eventBus.listenersByEvent.get(eventName);
                if (linkedList == null) {
                    return;
                }
            }
        }
        // Iterates a snapshot array, so listeners added or removed during delivery don't affect
        // this pass. Each listener runs in list order on the thread executing run.
        for (Object obj : linkedList.toArray()) {
            ((EventListener) obj).onEvent(baseEvent);
        }
    }
}
