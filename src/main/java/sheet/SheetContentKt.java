/*
 * Lets Java call LazyColumn as SheetContent by forwarding every argument unchanged, in the same
 * order, including the composer and the changed and defaults bit masks, to lazylist.LazyColumnKt.
 */
package sheet;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Bridge for LazyColumn under a made-up name: {@code SheetContent} (as B.e_2.a). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SheetContentKt {
    private SheetContentKt() {
    }

    public static void SheetContent(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The changed and defaults masks pass through untouched, so the caller must compute them
        // against LazyColumn's own parameter list.
        lazylist.LazyColumnKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
