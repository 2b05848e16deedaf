/*
 * Holds the paused state of the country service's saveCountriesToCache call. When the awaited work
 * finishes, invokeSuspend stores the result and re-enters saveCountriesToCache with a null first
 * argument and this object, so the call can continue.
 */
package app.service2;

import app.cache.dao.CountryDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "com.pelraro.feat.service.CountryServiceImpl", f = "CountryServiceImpl.kt", l = {100, 101}, m = "saveCountriesToCache")
public final class SaveCountriesToCacheContinuation extends ContinuationImpl {
    // The country list and the DAO are kept here across the pause; both start null.
    public ArrayList countries;
    public CountryDao cache;
    public Object result;
    public int state;
    public final CountryServiceImpl service;

    public SaveCountriesToCacheContinuation(CountryServiceImpl countryServiceImpl, Continuation<? super SaveCountriesToCacheContinuation> continuation) {
        super((Continuation) continuation);
        this.service = countryServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.service.saveCountriesToCache(null, this);
    }
}
