package app.language;

import Qd.v_2;

/**
 * No-argument callback that calls handleBack on the LanguageSelectFragment held in this.b.
 */
public final class RetryAction extends ee.k_2 implements de.a_2 {
    public RetryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((LanguageSelectFragment) this.b).handleBack();
        return v_2.a;
    }

}
