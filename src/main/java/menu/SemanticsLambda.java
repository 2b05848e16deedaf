package menu;

import app.menu.selection.Addon;

import de.l_2;

import util.collections.n_2;

import u0.s_2;
import u0.v_2;

// kind 0 matches an addon by id, kind 1 fills a fake semantics node, any other kind sets semantics
public final class SemanticsLambda extends n_2 implements l_2 {
    public final int kind;

    public final String text;

    /**
     * Selects the default kind with empty text.
     */
    public SemanticsLambda() {
        super(1);
        this.kind = 2;
        this.text = "";
    }

    public SemanticsLambda(String text, int kind) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Addon addon = (Addon) obj;
                    ee.l_2.f(addon, "it");
                    // Returns whether the addon's entity id equals text.
                    return ee.l_2.a(addon.entity.id, this.text);
                }
            case 1:
                {
                    v_2 receiver = (v_2) obj;
                    ee.l_2.f(receiver, "$this$fakeSemanticsNode");
                    // Kind 1 sets only the text, without the value 5 that the default kind also
                    // passes.
                    s_2.b(receiver, this.text);
                    return Qd.v_2.a;
                }
            default:
                {
                    v_2 receiver = (v_2) obj;
                    ee.l_2.f(receiver, "$this$semantics");
                    s_2.b(receiver, this.text);
                    s_2.c(receiver, 5);
                    return Qd.v_2.a;
                }
        }
    }
}
