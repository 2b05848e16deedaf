package app.menu;

import de.l_2;

import util.collections.n_2;

/**
 * Function object turning a Menu.Labeled into its label; INSTANCE is built with arity 1.
 */
public final class LabelSelector extends n_2 implements l_2 {

    public static final LabelSelector INSTANCE = new LabelSelector(1);

    public LabelSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a Menu.Labeled throws ClassCastException.
        Menu.Labeled it = (Menu.Labeled) p1;
        ee.l_2.f(it, "it");
        return it.getLabel();
    }
}
