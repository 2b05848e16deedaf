package app.offers;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalOffer {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String ctaText;
    public final String link;

    /**
     * Only id and name go through Intrinsics.checkNotNullParameter; imageUrl, ctaText and link are stored as given.
     */
    public PersonalOffer(String id, String name, String imageUrl, String ctaText, String link) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.ctaText = ctaText;
        this.link = link;
    }
}
