package H;

import J.I_2;
import androidx.compose.material.ContentColorKt;

/** Bridge for material's ContentColorKt: [a_5] is LocalContentColor. */
public final class U_2 {
    private U_2() {
    }

    public static final I_2 a_5 = new I_2(ContentColorKt.getLocalContentColor());
}
