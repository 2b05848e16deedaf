/*
 * Continuation object for suspending saveCitiesToCache of CityServiceImpl, which has two
 * suspension points. It keeps the resumed result, the resume label and spilled references to the
 * service and a city list between suspension and resumption.
 */
package app.service2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.CityServiceImpl", f = "CityServiceImpl.kt", l = {69, 70}, m = "saveCitiesToCache")
public final class SaveCitiesContinuation extends ContinuationImpl {
    public CityServiceImpl spilledService;
    public ArrayList spilledCities;
    public Object result;
    public final CityServiceImpl service;
    public int label;

    public SaveCitiesContinuation(CityServiceImpl service, Continuation<? super SaveCitiesContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call below as a resumption under the Kotlin coroutine
        // convention, while the lower bits choose which of the two points to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.service.saveCitiesToCache((List)null, this);
    }
}
