package runtime;

import J.k_2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for RecomposeScopeImpl under a made-up name: the code sets its restart block by writing
 * {@link #block}; the real scope runs whatever the field holds when the group restarts, with the
 * bridge Composer. It is a ScopeUpdateScope too, for the runtime's own calls.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RecomposeScope implements ScopeUpdateScope {
    public Function2<Composer, Integer, Object> block;

    public RecomposeScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (block != null) {
                block.invoke(k_2.wrap(composer), (Integer) changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        this.block = (Function2<Composer, Integer, Object>) block;
    }
}
