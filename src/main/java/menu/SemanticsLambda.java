/*
 * Single-argument Kotlin function whose behavior is fixed by kind when constructed. Kind 0 is a
 * predicate comparing an Addon's entity id with text; the other kinds pass text to s_2.b on a v_2
 * receiver and return Unit.
 */
package menu;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.menu.selection.Addon;

import u0.s_2;
import u0.v_2;

// kind 0 matches an addon by id, kind 1 fills a fake semantics node, any other kind sets semantics
public final class SemanticsLambda extends Lambda implements Function1 {
    public final int kind;

    public final String text;

    /**
     * The no-argument form uses kind 2, the default branch, with empty text.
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
                    Intrinsics.checkNotNullParameter(addon, "it");
                    // Returns a Boolean, so this kind suits predicate-style lookups such as
                    // finding an addon by id.
                    return Intrinsics.areEqual(addon.entity.id, this.text);
                }
            case 1:
                {
                    v_2 receiver = (v_2) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$fakeSemanticsNode");
                    s_2.b(receiver, this.text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    v_2 receiver = (v_2) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    s_2.b(receiver, this.text);
                    // Only this branch also calls s_2.c, with 5; kind 1 stops after s_2.b.
                    s_2.c(receiver, 5);
                    return Unit.INSTANCE;
                }
        }
    }
}
