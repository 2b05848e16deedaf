package J;

import androidx.compose.runtime.Composer;

/** Bridge for ComposerImpl, the type the decompiled code gives a started restart group: the bridge Composer. */
public abstract class l_2 extends k_2 {
    protected l_2(Composer composer) {
        super(composer);
    }
}
