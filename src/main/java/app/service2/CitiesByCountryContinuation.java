/*
 * Continuation object for suspending getCitiesByCountryId of CityServiceImpl. It carries the
 * resumed result, a label for the resume point and a countryId slot across suspension.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.CityServiceImpl", f = "CityServiceImpl.kt", l = {64}, m = "getCitiesByCountryId")
public final class CitiesByCountryContinuation extends ContinuationImpl {
    public String countryId;
    public Object result;
    public final CityServiceImpl service;
    public int label;

    public CitiesByCountryContinuation(CityServiceImpl service, Continuation<? super CitiesByCountryContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark the re-entry below as a resumption under the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.getCitiesByCountryId((String)null, this);
    }
}
