/*
 * Immutable value holding an installation auth token string with its creation and expiration
 * timestamps, exposed both as public final fields and through the accessors overridden from
 * InstallationTokenData. Equality and hashing cover all three values, and both call the token's
 * own methods, so they expect a non-null token.
 */
package app.installation.token;

public final class InstallationTokenResult extends InstallationTokenData {

    public final long expirationTimestamp;

    public final long creationTimestamp;

    public final String token;

    public InstallationTokenResult(long expirationTimestamp,
                                   long creationTimestamp,
                                   String token) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final String token() {
        return token;
    }

    @Override
    public final long creationTimestamp() {
        return creationTimestamp;
    }

    @Override
    public final long expirationTimestamp() {
        return expirationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any InstallationTokenData is accepted, not only this class, and is compared through its
        // accessors, so another subclass carrying the same token and timestamps counts as equal.
        if (!(o instanceof InstallationTokenData)) return false;
        InstallationTokenData another = (InstallationTokenData) o;
        return token.equals(another.token()) && expirationTimestamp == another.expirationTimestamp() && creationTimestamp == another.creationTimestamp();
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits, then mixed in by XOR
        // and multiplication by 1000003, so objects equal() accepts from this class get the same
        // hash.
        return (((token.hashCode() ^ 1000003) * 1000003) ^ (int) ((expirationTimestamp >>> 32) ^ expirationTimestamp)) * 1000003 ^ (int) ((creationTimestamp >>> 32) ^ creationTimestamp);
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + token + ", tokenExpirationTimestamp=" + expirationTimestamp + ", tokenCreationTimestamp=" + creationTimestamp + "}";
    }
}
