/*
 * Callback type stored in EventBus's per-name lists. onEvent receives each event published under
 * that name.
 */
package app.event;

public abstract class EventListener {
    public abstract void onEvent(BaseEvent baseEvent);
}
