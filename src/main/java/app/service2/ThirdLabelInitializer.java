/*
 * Supplies one localized label on demand: invoke looks up a fixed string resource id through
 * CommonUtils, and the shared INSTANCE is used as a lazy initializer.
 */
package app.service2;

import app.common.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThirdLabelInitializer extends Lambda implements Function0 {
    public static final ThirdLabelInitializer INSTANCE = new ThirdLabelInitializer(0);

    public ThirdLabelInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return CommonUtils.getLocalizedString(2131952254);
    }
}
