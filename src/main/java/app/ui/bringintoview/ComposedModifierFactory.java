/*
 * Composed-modifier bodies chosen by kind. Kind 0 remembers a DefaultBringIntoViewRequesterNode
 * keyed on the current parent responder and, when the captured RectRequester is an
 * OnPageOpenListener, registers the node with it through a DisposableEffect. The other kind
 * remembers one ElementState and chains an ElementModifier with the captured callback onto the
 * receiver modifier.
 */
package app.ui.bringintoview;

import kotlin.jvm.functions.Function1;
import layout.CollectionUtils;
import helpers.CheckKt;

import runtime.Composer;
import runtime.EffectsKt;

import modifier.Modifier;

import element.ElementModifier;
import element.ElementState;

public final class ComposedModifierFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object captured;

    public ComposedModifierFactory(int i7, Object obj) {
        super(3);
        this.kind = i7;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                CheckKt.startComposed((Number) obj3, modifier, "$this$composed", composer, -992853993);
                ViewBringIntoViewResponder currentParent = CollectionUtils.currentParent(composer);
                composer.startReplaceableGroup(1157296644);
                // The node is rebuilt when currentParent differs from the last composition or
                // nothing is remembered yet; otherwise the same node survives recomposition.
                boolean changed = composer.changed(currentParent);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentParent, "defaultParent");
                    rememberedValue = new DefaultBringIntoViewRequesterNode(currentParent);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                DefaultBringIntoViewRequesterNode defaultBringIntoViewRequesterNode = (DefaultBringIntoViewRequesterNode) rememberedValue;
                RectRequester rectRequester = (RectRequester) this.captured;
                if (rectRequester instanceof OnPageOpenListener) {
                    // Keyed on rectRequester, so a different requester disposes the old
                    // registration and adds the node to the new one; a plain RectRequester gets no
                    // registration.
                    EffectsKt.DisposableEffect(rectRequester, new ComposeCallbackLambda(rectRequester, 0, defaultBringIntoViewRequesterNode), composer);
                }
                composer.endReplaceableGroup();
                return defaultBringIntoViewRequesterNode;
            }
            default: {
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                CheckKt.startComposed((Number) obj3, modifier2, "$this$composed", composer2, -1689569019);
                composer2.startReplaceableGroup(-492369756);
                Object value = composer2.rememberedValue();
                // No key is checked, so the ElementState is created once and kept for as long as
                // this call stays in composition.
                if (value == Composer.Companion.Empty) {
                    value = new ElementState();
                    composer2.updateRememberedValue(value);
                }
                composer2.endReplaceableGroup();
                ElementState elementState = (ElementState) value;
                Function1 callbackAction = (Function1) this.captured;
                // A new ElementModifier is built every recomposition, carrying whatever callback
                // is captured now.
                Modifier then = modifier2.then(new ElementModifier(elementState, callbackAction));
                composer2.endReplaceableGroup();
                return then;
            }
        }
    }
}
