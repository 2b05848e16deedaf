/*
 * Immutable value for the outcome of an in-app action: a redirect URL, a payload, a dismiss flag
 * and an optional completion callback. equals, hashCode and toString all cover the same four
 * fields.
 */
package app.inapp.action;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class InAppActionResult {
    public final String redirectUrl;
    public final String payload;
    public final boolean shouldDismiss;
    public final Function0<Unit> onCompleted;

    /**
     * A null redirectUrl or payload throws at construction. The callback may be null.
     */
    public InAppActionResult(final String redirectUrl, final String payload, final boolean shouldDismiss, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.redirectUrl = redirectUrl;
        this.payload = payload;
        this.shouldDismiss = shouldDismiss;
        this.onCompleted = function0;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppActionResult)) {
            return false;
        }
        final InAppActionResult inAppActionResult = (InAppActionResult) o;
        final String redirectUrl = inAppActionResult.redirectUrl;
        // Callbacks compare with their own equals, so two results holding different lambda
        // instances are unequal unless those lambdas override equals.
        return Intrinsics.areEqual(this.redirectUrl, redirectUrl) && Intrinsics.areEqual(this.payload, inAppActionResult.payload) && this.shouldDismiss == inAppActionResult.shouldDismiss && Intrinsics.areEqual(this.onCompleted, inAppActionResult.onCompleted);
    }

    public final int hashCode() {
        final int n = this.redirectUrl.hashCode() * 31;
        final boolean shouldDismiss = this.shouldDismiss;
        // redirectUrl's hash is multiplied by 31 first, then HashUtils folds in payload and
        // shouldDismiss in field order.
        final int n3 = HashUtils.combineBoolean(HashUtils.combine(this.payload, n, 31), shouldDismiss, 31);
        final Function0<Unit> onCompleted = this.onCompleted;
        int hashCode = 0;
        if (onCompleted != null) {
            hashCode = onCompleted.hashCode();
        }
        // The callback's hash is added last without multiplying, and a null callback adds 0.
        return n3 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("InAppActionResult(redirectUrl=");
        sb.append(this.redirectUrl);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", shouldDismiss=");
        sb.append(this.shouldDismiss);
        sb.append(", onCompleted=");
        sb.append(this.onCompleted);
        sb.append(')');
        return sb.toString();
    }
}
