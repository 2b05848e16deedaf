/*
 * Holds the paused state of the country service's getCountries call. When the awaited work
 * finishes, invokeSuspend stores the result and re-enters getCountries with this object so the
 * call can continue.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.CountryServiceImpl", f = "CountryServiceImpl.kt", l = {24}, m = "getCountries")
public final class GetCountriesContinuation extends ContinuationImpl {
    // Keeps a service reference across the pause; it starts null, while the final service field is
    // set by the constructor.
    public CountryServiceImpl currentService;
    public Object result;
    public int state;
    public final CountryServiceImpl service;

    public GetCountriesContinuation(CountryServiceImpl countryServiceImpl, Continuation<? super GetCountriesContinuation> continuation) {
        super((Continuation) continuation);
        this.service = countryServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.service.getCountries(this);
    }
}
