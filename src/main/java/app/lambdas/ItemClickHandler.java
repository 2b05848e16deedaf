package app.lambdas;

import app.info.InformationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler remembered for a row (InformationScreen.InformationItemRow builds it as kind 4 with
 * its item): runs the item's action.
 */
public final class ItemClickHandler extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((InformationItem) this.target).onClickAction.invoke();
        return Unit.INSTANCE;
    }
}
