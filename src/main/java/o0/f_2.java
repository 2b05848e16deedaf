package o0;

import androidx.compose.ui.layout.ContentScale;

/** Bridge for ContentScale.Companion ({@link a_2}) under its obfuscated name, by letter. */
public final class f_2 {
    private f_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static final ContentScale a = ContentScale.Companion.getCrop();
        public static final ContentScale b = ContentScale.Companion.getFit();
        /** FillHeight (a guess between FillHeight and FillWidth). */
        public static final ContentScale c = ContentScale.Companion.getFillHeight();
        /** None, under the FixedScale type the code gives it. */
        public static final h_2 e = new h_2(ContentScale.Companion.getNone());
        /** FillBounds (a guess). */
        public static final ContentScale f = ContentScale.Companion.getFillBounds();
    }
}
