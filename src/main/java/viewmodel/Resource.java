package viewmodel;

/** A loaded value with its state, as a ListViewModel publishes it. */
public class Resource<T> {
    public enum ResourceStatus { SUCCESS, ERROR, LOADING }

    public final ResourceStatus status;
    public final T data;
    public final String message;

    public Resource(ResourceStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
