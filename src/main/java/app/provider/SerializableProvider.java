package app.provider;

import java.io.Serializable;

/**
 * Builds a Serializable from the string; the continuation travels with the call.
 */
public interface SerializableProvider {
    Serializable provide(String str, kotlin.coroutines.Continuation continuation);
}
