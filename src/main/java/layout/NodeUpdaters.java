package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;

/** The view-configuration setter step of a layout node under the name the voice-note editor calls it by (RememberKt). */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static Object updateViewConfiguration(Composer composer, ViewConfiguration configuration, Function2 setter, Composer updaterComposer) {
        return RememberKt.setViewConfiguration(composer, configuration, setter, updaterComposer);
    }
}
