/*
 * Holds the resume state of LegalDocumentsServiceImpl.getLegalDocuments. invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls getLegalDocuments again with null and this
 * continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see LegalDocumentsServiceImpl#getLegalDocuments
 */
@DebugMetadata(c = "com.pelraro.remote.impl.LegalDocumentsServiceImpl", f = "LegalDocumentsServiceImpl.kt", l = 12, m = "getLegalDocuments")
public final class GetLegalDocumentsContinuation extends ContinuationImpl {
    public final LegalDocumentsServiceImpl api;
    public int label;
    public Object result;
    
    public GetLegalDocumentsContinuation(LegalDocumentsServiceImpl legalDocumentsServiceImpl, Continuation<? super GetLegalDocumentsContinuation> $completion) {
        super((Continuation) $completion);
        this.api = legalDocumentsServiceImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR adds only the sign bit; for example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.api.getLegalDocuments(null, (Continuation) this);
    }
}
