/*
 * Supplies one localized label on demand: invoke looks up a fixed string resource id through
 * CommonUtils, and the shared INSTANCE is used as a lazy initializer.
 */
package app.service2;

import app.common.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLabelInitializer extends Lambda implements Function0 {
    public static final DefaultLabelInitializer INSTANCE = new DefaultLabelInitializer(0);

    public DefaultLabelInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return CommonUtils.getLocalizedString(2131952257);
    }
}
