package a0;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Bridge for three helpers R8 merged under this name: {@link #d} Modifier.animateContentSize(spec)
 * (its finished listener dropped), {@link #y} CoroutineScope.launch with its defaults mask, and
 * {@link #p} a view binding's child lookup by id.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 {
    private f_2() {
    }

    public static ui.Modifier d(Modifier modifier, FiniteAnimationSpec spec) {
        return ui.Modifier.of(AnimationModifierKt.animateContentSize(modifier, spec, null));
    }

    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope,
                (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** The first child of {@code root} (itself excluded) with this id, or null (ViewBindings.findChildViewById). */
    public static View p(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
