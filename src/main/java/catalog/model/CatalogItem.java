/*
 * Holds one catalog entry's id, name, description, image id and source reference in final fields,
 * each set once by the constructor.
 */
package catalog.model;

import app.source.SourceRef;

public final class CatalogItem {
    public final String description;
    public final String id;
    public final String imageId;
    public final String name;
    public final SourceRef details;

    public CatalogItem(String id, String name, String description, String imageId, SourceRef details) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageId = imageId;
        this.details = details;
    }
}
