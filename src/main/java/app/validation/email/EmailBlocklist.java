/*
 * Read-only sets of blocked email local parts and domains; this class runs no checks itself.
 */
package app.validation.email;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class EmailBlocklist {

    /**
     * All entries are lowercase, and Set lookups are case-sensitive.
     */
    public static final Set<String> blockedLocalParts = SetsKt.setOf(
            "fake", "test", "example", "invalid", "noemail", "spam", "noreply"
    );

    public static final Set<String> blockedDomains = SetsKt.setOf(
            "fake.com", "example.com", "test.com", "invalid.com"
    );

}
