/*
 * Immutable value describing a log request for one device over a range bounded by two t_2 values.
 * Equality, hashing and text all use the same four fields, so two requests built from equal values
 * are interchangeable as map keys.
 */
package logs;

import kotlin.jvm.internal.Intrinsics;
import C0.g_2;

import ag.t_2;

public final class LogRequest {

    public final String requestId;

    public final String deviceId;

    public final t_2 from;

    public final t_2 to;

    /**
     * Only the two strings are null-checked here, yet hashCode calls from.hashCode() and
     * to.hashCode(), so both bounds must be non-null before the request is hashed.
     */
    public LogRequest(String requestId, String deviceId, t_2 from, t_2 to) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");

        this.requestId = requestId;
        this.deviceId = deviceId;
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogRequest)) {
            return false;
        }
        LogRequest other = (LogRequest) obj;
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, other.to)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching the fields equals
        // compares, so equal requests always get equal hashes.
        int result = this.requestId.hashCode() * 31;
        result = g_2.e(this.deviceId, result, 31);
        result = (this.from.hashCode() + result) * 31;
        return this.to.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LogRequest(requestId=" + this.requestId + ", deviceId=" + this.deviceId + ", from=" + this.from + ", to=" + this.to + ")";
    }
}
