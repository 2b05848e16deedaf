/*
 * Holds the paused state of the features service's loadFeatures call. When the awaited work
 * finishes, invokeSuspend stores the result and re-enters loadFeatures, passing null as the first
 * argument and this object as the continuation.
 */
package app.service2;

import com.pelraro.remote.model.common.FeatureTypeResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.FeaturesInfoServiceImpl", f = "FeaturesInfoServiceImpl.kt", l = {16}, m = "loadFeatures")
public final class LoadFeaturesContinuation extends ContinuationImpl {
    // Carries the response mapper across the pause; it starts null after construction.
    public FeatureTypeResponse.EntityMapper mapper;
    public Object result;
    public int state;
    public final FeaturesInfoServiceImpl service;

    public LoadFeaturesContinuation(FeaturesInfoServiceImpl featuresInfoServiceImpl, Continuation<? super LoadFeaturesContinuation> continuation) {
        super((Continuation) continuation);
        this.service = featuresInfoServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits before re-entering loadFeatures.
        this.state |= Integer.MIN_VALUE;
        return this.service.loadFeatures(null, this);
    }
}
