package app.provider;

import java.io.Serializable;

/**
 * Builds a Serializable from the string; the continuation travels with the call.
 */
public interface SerializableProvider {
    Object provide(String str, kotlin.coroutines.Continuation continuation); // a suspend function to Kotlin: its callers and override take Object (Serializable threw NoSuchMethodError)
}
