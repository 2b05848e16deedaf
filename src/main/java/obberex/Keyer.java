package obberex;

import app.request.l_2;

/**
 * Maps a value to a string key; the context argument lets the key depend on the load environment.
 */
public interface Keyer<T> {
    String key(T value, l_2 loadContext);
}
