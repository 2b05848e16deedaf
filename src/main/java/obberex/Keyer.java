/*
 * Maps a value and its coil load Options to a string key.
 */
package obberex;

import coil.request.Options;

public interface Keyer<T> {
    String key(T value, Options loadContext);
}
