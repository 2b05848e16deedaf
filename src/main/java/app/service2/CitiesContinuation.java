/*
 * Continuation object for suspending getCities of CityServiceImpl. It keeps the resumed result,
 * the resume label and a spilled service reference between suspension and resumption.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.CityServiceImpl", f = "CityServiceImpl.kt", l = {22}, m = "getCities")
public final class CitiesContinuation extends ContinuationImpl {
    public CityServiceImpl spilledService;
    public Object result;
    public final CityServiceImpl service;
    public int label;

    public CitiesContinuation(CityServiceImpl service, Continuation<? super CitiesContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call below as a resumption of the same coroutine
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.service.getCities(this);
    }
}
