/*
 * Holds the paused state of the country service's getCountriesCodes call. When the awaited work
 * finishes, invokeSuspend stores the result and calls getCountriesCodes again with this object so
 * the call can continue.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.CountryServiceImpl", f = "CountryServiceImpl.kt", l = {74}, m = "getCountriesCodes")
public final class GetCountriesCodesContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CountryServiceImpl service;

    public GetCountriesCodesContinuation(CountryServiceImpl countryServiceImpl, Continuation<? super GetCountriesCodesContinuation> continuation) {
        super((Continuation) continuation);
        this.service = countryServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits before re-entering the service.
        this.state |= Integer.MIN_VALUE;
        return this.service.getCountriesCodes(this);
    }
}
