/*
 * Adapts a Kotlin Function1 that returns Boolean to java.util.function.Predicate, so an
 * ItemNameMatcher can be passed where a Java Predicate is expected.
 */
package app.constructor;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import com.pelraro.feat.ui.constructor.summary.ConstructorSummaryPresenter;
import com.pelraro.feat.ui.constructor.summary.ConstructorSummaryPresenter.ItemNameMatcher;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final Function1 predicate;

    public PredicateAdapter(ItemNameMatcher itemNameMatcher) {
        this.predicate = itemNameMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        KProperty<Object>[] delegatedProperties = ConstructorSummaryPresenter.$$delegatedProperties;
        // The result is unboxed, so the function must return a non-null Boolean.
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }
}
