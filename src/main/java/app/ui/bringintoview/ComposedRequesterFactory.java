/*
 * Function3 bodies chosen by kind. Kind 0 is a composed-modifier body that remembers a CartRVItem
 * keyed on the current parent responder and points it at the captured BringIntoViewParent. The
 * other kind is TextButton content that shows the captured string with Text, skipping when
 * composition allows.
 */
package app.ui.bringintoview;

import layout.CollectionUtils;
import helpers.TypeSubstitution;
import helpers.CheckKt;

import app.dispatch.TextKt;

import runtime.Composer;

import modifier.Modifier;

public final class ComposedRequesterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object captured;

    public ComposedRequesterFactory(int i7, Object obj) {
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
                CheckKt.startComposed((Number) obj3, modifier, "$this$composed", composer, -852052847);
                ViewBringIntoViewResponder currentParent = CollectionUtils.currentParent(composer);
                composer.startReplaceableGroup(1157296644);
                // Same keying as the requester node in ComposedModifierFactory: a changed
                // currentParent or an empty slot creates a new CartRVItem.
                boolean changed = composer.changed(currentParent);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentParent, "defaultParent");
                    rememberedValue = new CartRVItem(currentParent);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                CartRVItem cartRVItem = (CartRVItem) rememberedValue;
                cartRVItem.getClass();
                BringIntoViewParent bringIntoViewParent = (BringIntoViewParent) this.captured;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bringIntoViewParent, "<set-?>");
                // Assigned on every composition, even for a remembered item, so the parent always
                // matches the latest captured one.
                cartRVItem.parent = bringIntoViewParent;
                composer.endReplaceableGroup();
                return cartRVItem;
            }
            default: {
                TypeSubstitution typeSubstitution = (TypeSubstitution) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeSubstitution, "$this$TextButton");
                // Skips only when (intValue & 81) equals 16 and the composer is skipping; e.g.
                // intValue 16 and 18 both mask to 16, giving 0, while 17 masks to 17, giving 1, so
                // it always draws.
                if (((intValue & 81) ^ 16) != 0 || !composer2.getSkipping()) {
                    TextKt.Text((String) this.captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
