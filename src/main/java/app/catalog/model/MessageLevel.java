/*
 * Severity level of an order message, each constant carrying a fixed isReadyForOrdering flag,
 * converted one-to-one to and from the order module's Severity by name-matched cases.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;
import order.Severity;

public enum MessageLevel {
    /**
     * Only WARNING sets the flag to true; ERROR and UNKNOWN leave it false.
     */
    WARNING(true),
    ERROR(false),
    UNKNOWN(false);

    private final boolean isReadyForOrdering;

    MessageLevel(boolean isReadyForOrdering) {
        this.isReadyForOrdering = isReadyForOrdering;
    }

    public final boolean isReadyForOrdering() {
        return isReadyForOrdering;
    }

    public static final class MessageLevelMapper extends EntityMapper2 {
        /**
         * A Severity constant without a case throws rather than falling back to UNKNOWN, and a
         * null argument fails at the switch.
         */
        public static MessageLevel fromEntity(Severity from) {
            MessageLevel level;
            switch (from) {
                case WARNING:
                    level = MessageLevel.WARNING;
                    break;
                case ERROR:
                    level = MessageLevel.ERROR;
                    break;
                case UNKNOWN:
                    level = MessageLevel.UNKNOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return level;
        }

        @Override
        public final Object mapFromEntity(Object entity) {
            return fromEntity((Severity) entity);
        }

        /**
         * The same mapping reversed; any constant added to MessageLevel needs a case here, or the
         * default throws.
         */
        @Override
        public final Object mapToEntity(Object model) {
            MessageLevel from = (MessageLevel) model;
            Severity severity;
            switch (from) {
                case WARNING:
                    severity = Severity.WARNING;
                    break;
                case ERROR:
                    severity = Severity.ERROR;
                    break;
                case UNKNOWN:
                    severity = Severity.UNKNOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return severity;
        }
    }
}
