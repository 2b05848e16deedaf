/*
 * Coroutine exception handler for a failed config fetch, registered under the standard
 * CoroutineExceptionHandler key and tied to an InstallationException owner. A Volley error whose
 * response is absent or not 404 sets the repository's config-fetching error flag, passes an
 * error-state value to h3.a_2.f and logs a failure. A 404 logs that the config was not found and
 * passes an empty string instead. Any other Throwable passes the error-state value and logs
 * against the owner's class without setting the flag.
 */
package app.handlers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.reflect.KClass;
import ee.E_2;

public final class ConfigErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final InstallationException owner;

    public ConfigErrorHandler(InstallationException installationException) {
        super(CoroutineExceptionHandler.a_2.a);
        this.owner = installationException;
    }

    @Override
    public final void u(CoroutineContext context, Throwable th) {
        boolean isVolleyError = th instanceof com.android.volley.VolleyError;
        h3.e_2 errorState = h3.e_2.c;
        InstallationException installationException = this.owner;
        if (isVolleyError) {
            com.android.volley.NetworkResponse response = ((com.android.volley.VolleyError) th).networkResponse;
            Integer statusCode;
            // A failure with no response leaves statusCode null, which takes the error branch just
            // as a 500 would.
            if (response != null) {
                statusCode = response.statusCode;
            } else {
                statusCode = null;
            }
            InstallationException.ErrorReason errorReason = InstallationException.Companion;
            // A missing config (404) is not treated as a fetch error
            if (statusCode == null || statusCode.intValue() != 404) {
                installationException.repository.setConfigFetchingError(true);
                h3.a_2.a_5.getClass();
                h3.a_2.f(cloud.galvenor.mobile_sdk.utils.f_2.a.c("", errorState));
                Q2.d_2.a_5.getClass();
                Q2.d_2.d(errorReason, "Failed to get config", th);
            } else {
                Q2.d_2.a_5.getClass();
                Q2.d_2.h(errorReason, "Config not found", th);
                h3.a_2.a_5.getClass();
                h3.a_2.f("");
            }
        } else {
            // Non-Volley failures leave the error flag untouched but still publish the error
            // state.
            h3.a_2.a_5.getClass();
            h3.a_2.f(cloud.galvenor.mobile_sdk.utils.f_2.a.c("", errorState));
            Q2.d_2 logger = Q2.d_2.a_5;
            Class ownerClass = installationException.getClass();
            KClass ownerType = E_2.a.b(ownerClass);
            logger.getClass();
            Q2.d_2.d(ownerType, "Failed to get config", th);
        }
    }
}
