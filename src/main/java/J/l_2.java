package J;

import androidx.compose.runtime.Composer;

/** Bridge for ComposerImpl, the type the decompiled code gives a started restart group: the bridge Composer. */
public class l_2 extends k_2 {
    public l_2(Composer composer) {
        super(composer);
    }
}
