package app.ui;

import util.collections.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionTask extends k_2 implements Function0 {
    public ScreenActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((MarkerState) this.b).handleBack();
        return Unit.INSTANCE;
    }
}
