package app.catalog.model;

import app.source.SourceRef;

/**
 * Where a banner, a catalog item or a screen button leads: a dish, a web page, the stories or the
 * profile, with the value the link carries (a dish id, an address).
 */
public final class BannerNotice {
    public enum LinkType {
        DISH,
        HTTP,
        STORIES,
        PROFILE
    }

    public final LinkType type;
    public final String value;

    public BannerNotice(LinkType type, String value) {
        this.type = type;
        this.value = value;
    }

    /** Between a link and the source reference the backend sends; the kinds match by name. */
    public static final class BannerNoticeMapper {
        public static BannerNotice fromEntity(SourceRef from) {
            return new BannerNotice(from.source == null ? null : LinkType.valueOf(from.source.name()), from.value);
        }

        public static SourceRef toEntity(BannerNotice from) {
            return new SourceRef(from.type == null ? null : SourceRef.SourceType.valueOf(from.type.name()), from.value);
        }
    }
}
