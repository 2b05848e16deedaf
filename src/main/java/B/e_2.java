/*
 * Hands LazyColumn and LazyRow calls on to lazylist.LazyColumnKt with their twelve arguments
 * unchanged. The state arrives untyped as Object, and the changed and defaults bitmasks are passed
 * through as they are, so the caller's bit layout must match the one LazyColumnKt reads.
 */
package B;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import lazylist.LazyColumnKt;

/**
 * Bridge for LazyDslKt under its obfuscated name: {@code a} LazyColumn and {@code b} LazyRow in
 * foundation 1.4's form (12 arguments; 1.11.2 hides that overload).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    // There are no instances; the class holds only the two static forwarders.
    private e_2() {
    }

    // Vertical list: the arrangement is vertical and the alignment horizontal, and content builds
    // the items in the list scope.
    public static void a(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumnKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    // Horizontal list: the arrangement and alignment swap axes compared with the column, and the
    // call goes to LazyRow in the same class.
    public static void b(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumnKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
