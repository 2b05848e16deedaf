/*
 * Holds a catalog item with an image and an optional banner notice, and converts it to and from
 * CatalogItem through ItemMapper.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import app.source.SourceRef;
import catalog.model.CatalogItem;

public final class Item {
    public final String id;
    public final String name;
    public final String description;
    public final Image notice;
    public final BannerNotice extra;

    public Item(String id, String name, String description, Image notice, BannerNotice extra) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.notice = notice;
        this.extra = extra;
    }

    public static final class ItemMapper extends EntityMapper2<Item, CatalogItem> {
        @Override
        public Item mapFromEntity(CatalogItem from) {
            // The entity's imageId is always wrapped in an Image, so notice is never null on this
            // path.
            Image notice = new Image(from.imageId);
            SourceRef sourceRef = from.details;
            // details is optional: when it is absent, extra stays null; otherwise a new
            // BannerNoticeMapper converts it.
            return new Item(
                    from.id,
                    from.name,
                    from.description,
                    notice,
                    sourceRef == null ? null : (new BannerNotice.BannerNoticeMapper()).fromEntity(sourceRef)
            );
        }

        @Override
        public CatalogItem mapToEntity(Item from) {
            SourceRef sourceRef = null;
            // notice must be non-null here, because its url becomes the entity's image value. A
            // null extra leaves sourceRef null.
            String url = from.notice.url;
            if (from.extra != null) {
                BannerNotice.BannerNoticeMapper mapper = new BannerNotice.BannerNoticeMapper();
                sourceRef = mapper.toEntity(from.extra);
            }
            return new CatalogItem(from.id, from.name, from.description, url, sourceRef);
        }

    }
}
