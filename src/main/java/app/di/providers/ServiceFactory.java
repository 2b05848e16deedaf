package app.di.providers;

import com.google.android.gms.internal.measurement.o_2;

/**
 * The script interpreter an Environment2 scope hands its statements to (resolveValue). The class
 * app/coroutines/ServiceFactory.kt that Environment2 imported under this name has no such member:
 * it is an R8-merged grab-bag of other library internals. Only Environment2 and its child scopes
 * use this type; nothing in the app creates an interpreter.
 */
public interface ServiceFactory {
    o_2 resolveValue(Environment2 scope, o_2 statement);
}
