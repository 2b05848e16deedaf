/*
 * Modifier local from which BringIntoViewRequesterNode reads its responder, defaulting via
 * DefaultBringIntoViewParentProvider, which returns null.
 */
package app.ui.bringintoview;

import support.CoroutineLauncher;
import modifierlocal.ProvidableModifierLocal;

public final class BringIntoViewModifierLocal {
    public static final ProvidableModifierLocal<BringIntoViewResponder> bringIntoViewLocal = CoroutineLauncher.modifierLocalOf(DefaultBringIntoViewParentProvider.INSTANCE);
}
