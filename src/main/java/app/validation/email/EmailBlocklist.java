package app.validation.email;

import Rd.J_2;

import java.util.Set;

public final class EmailBlocklist {

    /**
     * All entries are lowercase, and Set lookup is exact, so input case matters.
     */
    public static final Set<String> blockedLocalParts = J_2.e(
            "fake", "test", "example", "invalid", "noemail", "spam", "noreply"
    );

    public static final Set<String> blockedDomains = J_2.e(
            "fake.com", "example.com", "test.com", "invalid.com"
    );

}
