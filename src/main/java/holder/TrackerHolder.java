package holder;

/** Holds the tracker registry that EventReporter's dispatcher sends every event through. */
public final class TrackerHolder {
    public Object registry;
}
