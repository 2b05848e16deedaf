/*
 * Wraps a Compose LazyItemScope so Java code can hold one under this type. Each interface method
 * forwards its arguments unchanged to real, and equality and hashing follow the wrapped scope.
 */
package lazylist;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

/** Bridge for LazyItemScope under a made-up name: the real item scope. */
public class LazyItemScope implements androidx.compose.foundation.lazy.LazyItemScope {
    public final androidx.compose.foundation.lazy.LazyItemScope real;

    public LazyItemScope(androidx.compose.foundation.lazy.LazyItemScope real) {
        this.real = real;
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return real.fillParentMaxSize(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return real.fillParentMaxWidth(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return real.fillParentMaxHeight(modifier, fraction);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec fadeOutSpec) {
        return real.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when they wrap equal scopes, and this also holds for subclasses
        // such as lazy.ItemScope. A scope that is not wrapped never compares equal here.
        return o instanceof LazyItemScope && ((LazyItemScope) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        // Uses real's hash, so wrappers that are equal under equals also hash alike.
        return real.hashCode();
    }
}
