/*
 * Root of bus events: every subclass gets the same fixed event name from this constructor, and
 * that name selects the listener list.
 */
package app.event;

public abstract class BaseEvent {

    public final String eventName;

    public BaseEvent() {
        this.eventName = "event.service.connect.changed";
    }
}
