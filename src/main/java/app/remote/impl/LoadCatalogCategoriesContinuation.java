/*
 * Holds the resume state of CatalogApiImpl.loadCatalogCategories. invokeSuspend saves the incoming
 * result, sets the sign bit of label and calls loadCatalogCategories again with null and this
 * continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see CatalogApiImpl#loadCatalogCategories
 */
@DebugMetadata(c = "com.pelraro.remote.impl.CatalogApiImpl", f = "CatalogApiImpl.kt", l = 16, m = "loadCatalogCategories")
public final class LoadCatalogCategoriesContinuation extends ContinuationImpl {
    public final CatalogApiImpl api;
    public int label;
    public Object result;

    public LoadCatalogCategoriesContinuation(CatalogApiImpl catalogApiImpl, Continuation<? super LoadCatalogCategoriesContinuation> $completion) {
        super((Continuation) $completion);
        this.api = catalogApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.api.loadCatalogCategories(null, (Continuation) this);
    }
}
