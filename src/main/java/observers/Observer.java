package observers;

/**
 * Receives the values posted to it, such as the connection state posted by the connectivity
 * receiver and network callback.
 */
public interface Observer<T> {
    void post(T value);
}
