package widgets;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Bridge for Spacer(modifier) (composer first, $changed dropped), which R8 merged into a logger
 * holder under this name; the holder's logging members are logging.LoggerHolder's.
 */
public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
