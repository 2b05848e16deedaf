package K0;

/** Bridge for the LayoutDirection enum under another obfuscated name (K0.LayoutDirection): the bridge layout direction. */
public class LayoutDirection extends k_2 {
    protected LayoutDirection(androidx.compose.ui.unit.LayoutDirection real) {
        super(real);
    }
}
