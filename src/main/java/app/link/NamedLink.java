/*
 * Immutable pair of a name and a link; both constructor arguments are null-checked before either
 * field is set.
 */
package app.link;

import kotlin.jvm.internal.Intrinsics;

public final class NamedLink {
    public final String name;
    public final String link;

    public NamedLink(String name, String link) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        this.name = name;
        this.link = link;
    }
}
