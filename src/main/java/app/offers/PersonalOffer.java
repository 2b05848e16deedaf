package app.offers;

import util.collections.l_2;

public final class PersonalOffer {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String ctaText;
    public final String link;

    /**
     * Only id and name go through l_2.f; imageUrl, ctaText and link are stored as given.
     */
    public PersonalOffer(String id, String name, String imageUrl, String ctaText, String link) {
        l_2.f(id, "id");
        l_2.f(name, "name");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.ctaText = ctaText;
        this.link = link;
    }
}
