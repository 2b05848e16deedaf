/*
 * Holds an AppSignService passed at construction and exposes it as a public final field.
 */
package app.wrap.first;

import app.signing.AppSignService;

public final class FirstWrapper {

    public final AppSignService delegate;

    public FirstWrapper(AppSignService delegate) {
        this.delegate = delegate;
    }

}
