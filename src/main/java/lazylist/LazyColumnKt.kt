/*
 * Calls Compose's LazyColumn and LazyRow from Java-style arguments. A set bit in defaults, or a
 * null object argument, puts the library default in its place. The list state is either remembered
 * fresh or taken from the caller. Each call is wrapped in a composable lambda that runs directly
 * on the caller's composer, and content receives the scope wrapped in B.M_2.
 */
@file:JvmName("LazyColumnKt")

package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bridge for LazyColumn as the code calls it (foundation 1.4's 12 arguments, no overscroll
 * effect): [defaults] bit n keeps parameter n at its default; the state may come as B.P_2. The
 * content gets the list scope under its bridge names (B.M_2).
 */
fun LazyColumn(
    modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
) {
    // reverse is worked out first because the default arrangement depends on it. For example, with
    // defaults = 16 and reverseLayout = true, bit 8 is clear, so reverse stays true and the
    // arrangement becomes Arrangement.Bottom.
    val body: @Composable () -> Unit = {
        val reverse = if (defaults and 8 != 0) false else reverseLayout
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            state = listState(state, defaults),
            contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            verticalArrangement = if (defaults and 16 != 0 || verticalArrangement == null) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement,
            horizontalAlignment = if (defaults and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
        ) { content.invoke(B.M_2(this)) }
    }
    // The cast reaches the lambda's compiled (Composer, Int) form, so the list is composed in the
    // caller's composition with 0 as its changed flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Bridge for LazyRow as the code calls it, in the same form as [LazyColumn]. */
fun LazyRow(
    modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
) {
    // Uses the same mapping as LazyColumn, with the row defaults: Start or End chosen by reverse,
    // and Alignment.Top vertically. The inner LazyRow call resolves to the imported library
    // function, because explicit imports take priority over this package's own LazyRow.
    val body: @Composable () -> Unit = {
        val reverse = if (defaults and 8 != 0) false else reverseLayout
        LazyRow(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            state = listState(state, defaults),
            contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            horizontalArrangement = if (defaults and 16 != 0 || horizontalArrangement == null) (if (!reverse) Arrangement.Start else Arrangement.End) else horizontalArrangement,
            verticalAlignment = if (defaults and 32 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
            flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
        ) { content.invoke(B.M_2(this)) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Bit 2 or a null state remembers a new state at this call site. A B.LazyListState yields its real
 * field. Any other value is cast and throws ClassCastException if it is not a LazyListState.
 */
@Composable
private fun listState(state: Any?, defaults: Int): LazyListState = when {
    defaults and 2 != 0 || state == null -> rememberLazyListState()
    state is B.LazyListState -> state.real
    else -> state as LazyListState
}
