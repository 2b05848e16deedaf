/*
 * Immutable value pairing one log text with the t_2 value stored as zonedDateTime. Equality and
 * hashing cover both fields.
 */
package logs;

import kotlin.jvm.internal.Intrinsics;
import H.u1_2;

import ag.t_2;

public final class LogResponse {

    public final t_2 zonedDateTime;

    public final String log;

    /**
     * Only log is null-checked, but hashCode calls zonedDateTime.hashCode(), so a null time is
     * allowed here and fails only when hashed.
     */
    public LogResponse(t_2 zonedDateTime, String log) {
        Intrinsics.checkNotNullParameter(log, "log");

        this.zonedDateTime = zonedDateTime;
        this.log = log;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogResponse)) {
            return false;
        }
        LogResponse other = (LogResponse) obj;
        if (!Intrinsics.areEqual(this.zonedDateTime, other.zonedDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.log, other.log)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The time hash is multiplied by 31 and the log hash added, so the same two values always
        // give the same result.
        int result = this.zonedDateTime.hashCode();
        result = result * 31 + this.log.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return u1_2.q(new StringBuilder("LogResponse(zonedDateTime=").append(this.zonedDateTime).append(", log="), this.log, ')');
    }
}
