package ag;

import java.time.ZonedDateTime;

/**
 * A date-time under its obfuscated name in the sync logs' models (their fields call it
 * zonedDateTime, so a ZonedDateTime: a guess; nothing reads it yet).
 */
public final class t_2 {
    public final ZonedDateTime real;

    public t_2(ZonedDateTime real) {
        this.real = real;
    }
}
