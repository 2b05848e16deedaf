package layout;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Bridge: the info list's modifier in its column, padded clear of the navigation bar (its name
 * speaks of insets; a guess). It was read as ColumnScope.weight(1f), which left the list no height
 * beside the version line's fillMaxSize: the info tab showed no rows.
 */
public final class ListModifiers {
    private ListModifiers() {
    }

    public static ui.Modifier fillWithInsets(Modifier modifier) {
        return ui.Modifier.of(WindowInsetsPadding_androidKt.navigationBarsPadding(modifier));
    }
}
