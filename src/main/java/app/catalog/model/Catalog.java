/*
 * Builds a read-only catalog view from a Checkout record. CatalogMapper walks the checkout's
 * lines, totals, discounts, extras, delivery and addons and turns them into lessons, counts,
 * badges, featured lessons, one group and notices. Lines go through LessonMapper, which hands
 * product data to UnitMapper, and UnitMapper in turn feeds categories, selectors and switches to
 * the Section, Attachment and Media mappers. Each output list is presized with Kotlin's
 * collectionSizeOrDefault, which uses the source size for collections and 10 otherwise.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import app.checkout.Checkout;
import app.mapping.EntityMapper2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Catalog {
    public final List<Lesson> lessons;
    public final Counts counts;
    public final List<CardInfo> badges;
    public final List<Lesson> featuredLessons;
    public final Group2 group;
    public final List<Notice> notices;

    /**
     * One checkout line converted for display; five string fields must be non-null, while handle
     * and thumbnail may be null and the rest are not checked.
     */
    public static final class Lesson {
        public final String lessonId;
        public final Image handle;
        public final String name;
        public final String categoryId;
        public final String description;
        public final CardInfo thumbnail;
        public final Unit unit;
        public final PriceBreakdown level;
        public final int position;
        public final String itemId;

        /**
         * Its helper mappers are created once per LessonMapper and reused for every line it
         * converts.
         */
        public static final class LessonMapper extends EntityMapper2<Lesson, Checkout.Line> {
            public final Unit.UnitMapper unitMapper = new Unit.UnitMapper();
            public final CardInfo.CardInfoMapper thumbnailMapper = new CardInfo.CardInfoMapper();
            public final PriceBreakdown.PriceBreakdownMapper levelMapper = new PriceBreakdown.PriceBreakdownMapper();

            @Override
            public final Lesson mapFromEntity(Checkout.Line from) {
                Intrinsics.checkNotNullParameter(from, "from");
                // A missing code leaves handle null; a present code becomes an Image that wraps
                // that text.
                Image handle = from.code != null ? new Image(from.code) : null;
                CardInfo thumbnail = from.pricing != null
                        ? thumbnailMapper.mapFromEntity(from.pricing)
                        : null;
                // Unlike code and pricing, product and price are passed on without a null check.
                Unit unit = unitMapper.mapFromEntity(from.product);
                PriceBreakdown level = levelMapper.mapFromEntity(from.price);
                // The line's quantity becomes the lesson position, and the line id becomes
                // lessonId.
                return new Lesson(
                        from.id,
                        handle,
                        from.name,
                        from.categoryId,
                        from.description,
                        thumbnail,
                        unit,
                        level,
                        from.quantity,
                        from.itemId
                );
            }
        }

        public Lesson(
                String id,
                Image handle,
                String name,
                String categoryId,
                String description,
                CardInfo thumbnail,
                Unit unit,
                PriceBreakdown level,
                int position,
                String itemId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            this.lessonId = id;
            this.handle = handle;
            this.name = name;
            this.categoryId = categoryId;
            this.description = description;
            this.thumbnail = thumbnail;
            this.unit = unit;
            this.level = level;
            this.position = position;
            this.itemId = itemId;
        }
    }

    public static final class Section {
        public List<Block> blocks;

        public static final class SectionMapper extends EntityMapper2 {
            /**
             * Produces one empty Block per option, so blocks.size() equals options.size(); an
             * option with a null id or name throws before its Block is added.
             */
            public static Section toSection(Checkout.Category from) {
                Intrinsics.checkNotNullParameter(from, "from");
                List<Checkout.Option> options = from.options;
                // A category with 3 options gets a list created with capacity 3.
                ArrayList<Block> blocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (Checkout.Option option : options) {
                    Intrinsics.checkNotNullParameter(option.id, "id");
                    Intrinsics.checkNotNullParameter(option.name, "name");
                    blocks.add(new Block());
                }
                return new Section(from.id, from.name, blocks);
            }

            @Override
            public final Object mapFromEntity(Object o) {
                return toSection((Checkout.Category) o);
            }
        }

        /**
         * Only blocks is kept; id and name must be non-null but are not stored.
         */
        public Section(String id, String name, ArrayList blocks) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.blocks = blocks;
        }
    }

    /**
     * name, lessons and featured are stored as given, and any of them may be null.
     */
    public static final class Group2 {
        public final String name;
        public final List<Lesson> lessons;
        public final Lesson featured;

        public Group2(String name, ArrayList lessons, Lesson featured) {
            this.name = name;
            this.lessons = lessons;
            this.featured = featured;
        }

        /**
         * Returns false both for a null list and for an empty one, so callers need no separate
         * null check.
         */
        public final boolean hasLessons() {
            List<Lesson> list = this.lessons;
            return !(list == null || list.isEmpty());
        }
    }

    public static final class Media {
        public List<MediaItem> items;

        public static final class MediaMapper extends EntityMapper2 {
            /**
             * Follows the same one-item-per-option shape as SectionMapper, here with one empty
             * MediaItem per extra, and requires each extra's id and name.
             */
            public static Media toMedia(Checkout.Group2 from) {
                Intrinsics.checkNotNullParameter(from, "from");
                List<Checkout.Extra> options = from.options;
                ArrayList<MediaItem> items = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (Checkout.Extra extra : options) {
                    Intrinsics.checkNotNullParameter(extra.id, "id");
                    Intrinsics.checkNotNullParameter(extra.name, "name");
                    items.add(new MediaItem());
                }
                return new Media(from.id, from.name, items);
            }

            @Override
            public final Object mapFromEntity(Object o) {
                return toMedia((Checkout.Group2) o);
            }
        }

        public Media(String id, String name, ArrayList items) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.items = items;
        }
    }

    public static final class Attachment {
        public List<AttachmentPart> parts;

        public static final class AttachmentMapper extends EntityMapper2 {
            /**
             * Follows the same pattern for selectors: one empty AttachmentPart per choice, with
             * each choice's id and name required.
             */
            public static Attachment toAttachment(Checkout.Section from) {
                Intrinsics.checkNotNullParameter(from, "from");
                List<Checkout.Choice> options = from.options;
                ArrayList<AttachmentPart> parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (Checkout.Choice choice : options) {
                    Intrinsics.checkNotNullParameter(choice.id, "id");
                    Intrinsics.checkNotNullParameter(choice.name, "name");
                    parts.add(new AttachmentPart());
                }
                return new Attachment(from.id, from.name, parts);
            }

            @Override
            public final Object mapFromEntity(Object o) {
                return toAttachment((Checkout.Section) o);
            }
        }

        public Attachment(String id, String name, ArrayList parts) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.parts = parts;
        }
    }

    /**
     * Only uuid and the three lists are kept; sections and attachments are always lists, while
     * media may be null.
     */
    public static final class Unit {
        public final String uuid;
        public List<Section> sections;
        public List<Attachment> attachments;
        public List<Media> media;

        public static final class UnitMapper extends EntityMapper2<Unit, Checkout.Product> {
            public final Section.SectionMapper sectionMapper = new Section.SectionMapper();
            public final Attachment.AttachmentMapper attachmentMapper = new Attachment.AttachmentMapper();
            public final Media.MediaMapper mediaMapper = new Media.MediaMapper();

            @Override
            public final Unit mapFromEntity(Checkout.Product from) {
                Intrinsics.checkNotNullParameter(from, "from");
                // groups and selectors are iterated directly, so the product must supply both;
                // only switches is optional.
                List<Checkout.Category> groups = from.groups;
                ArrayList<Section> sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (Checkout.Category category : groups) {
                    sections.add(sectionMapper.toSection(category));
                }
                List<Checkout.Section> selectors = from.selectors;
                ArrayList<Attachment> attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectors, 10));
                for (Checkout.Section selector : selectors) {
                    attachments.add(attachmentMapper.toAttachment(selector));
                }
                List<Checkout.Group2> switches = from.switches;
                ArrayList<Media> media = null;
                // Null switches leaves media null rather than empty, so readers can tell a product
                // with no switches from one with zero switches.
                if (switches != null) {
                    ArrayList<Media> mediaList = new ArrayList(CollectionsKt.collectionSizeOrDefault(switches, 10));
                    for (Checkout.Group2 group : switches) {
                        mediaList.add(mediaMapper.toMedia(group));
                    }
                    media = mediaList;
                }
                // id and name are checked by the constructor but not stored.
                return new Unit(from.id, from.uuid, from.name, sections, attachments, media);
            }
        }

        public Unit(String id, String uuid, String name, ArrayList sections, ArrayList attachments, ArrayList media) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(name, "name");
            this.uuid = uuid;
            this.sections = sections;
            this.attachments = attachments;
            this.media = media;
        }
    }

    public static final class AttachmentPart {
    }

    public static final class Block {
    }

    public static final class Counts {
        public final int total;
        public final int completed;
        public final int pending;

        /**
         * The values are stored as given, with no range or consistency check.
         */
        public Counts(int total, int completed, int pending) {
            this.total = total;
            this.completed = completed;
            this.pending = pending;
        }
    }

    public static final class MediaItem {
    }

    public static final class Notice {
        public final String noticeId;
        public final String code;
        public final String title;
        public final String body;
        public final PriceBreakdown level;
        public final int priority;

        public static final class NoticeMapper extends EntityMapper2<Notice, Checkout.Addon> {
            public final PriceBreakdown.PriceBreakdownMapper levelMapper = new PriceBreakdown.PriceBreakdownMapper();

            /**
             * Maps the addon's name to title, description to body and sortOrder to priority; code
             * may be null.
             */
            @Override
            public final Notice mapFromEntity(Checkout.Addon from) {
                Intrinsics.checkNotNullParameter(from, "from");
                PriceBreakdown level = levelMapper.mapFromEntity(from.price);
                return new Notice(
                        from.id,
                        from.code,
                        from.name,
                        from.description,
                        level,
                        from.sortOrder
                );
            }
        }

        public Notice(String id, String code, String name, String description, PriceBreakdown level, int priority) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            this.noticeId = id;
            this.code = code;
            this.title = name;
            this.body = description;
            this.level = level;
            this.priority = priority;
        }
    }

    /**
     * Its lesson, notice and badge mappers are fields, so one CatalogMapper reuses them for every
     * line, addon and discount.
     */
    public static final class CatalogMapper extends EntityMapper2<Catalog, Checkout> {
        public final Lesson.LessonMapper lessonMapper = new Lesson.LessonMapper();
        public final Notice.NoticeMapper noticeMapper = new Notice.NoticeMapper();
        public final CardInfo.CardInfoMapper badgeMapper = new CardInfo.CardInfoMapper();

        @Override
        public final Catalog mapFromEntity(Checkout from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // lines, discounts, extras and addons are iterated without null checks, so each must
            // be present; delivery.lines and delivery.fee are optional.
            List<Checkout.Line> lines = from.lines;
            ArrayList<Lesson> lessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (Checkout.Line line : lines) {
                lessons.add(lessonMapper.mapFromEntity(line));
            }
            Checkout.Margins totals = from.totals;
            // Counts takes the totals' top, right and bottom, in that order, as total, completed
            // and pending; for example, top 5, right 3 and bottom 2 give total 5, completed 3 and
            // pending 2.
            Counts counts = new Counts(totals.top, totals.right, totals.bottom);
            List<Checkout.Discount> discounts = from.discounts;
            ArrayList<CardInfo> badges = new ArrayList(CollectionsKt.collectionSizeOrDefault(discounts, 10));
            for (Checkout.Discount discount : discounts) {
                badges.add(badgeMapper.mapFromEntity(discount));
            }
            // Extras are also Checkout lines, so they reuse the lesson mapper and become
            // featuredLessons.
            List<Checkout.Line> extras = from.extras;
            ArrayList<Lesson> featuredLessons = new ArrayList(CollectionsKt.collectionSizeOrDefault(extras, 10));
            for (Checkout.Line line : extras) {
                featuredLessons.add(lessonMapper.mapFromEntity(line));
            }
            Checkout.Delivery delivery = from.delivery;
            // from.delivery, like from.totals above, is read without a null check, so a Checkout
            // without it throws here.
            String name = delivery.name;
            List<Checkout.Line> deliveryLines = delivery.lines;
            ArrayList<Lesson> groupLessons = null;
            // A null delivery line list leaves the group's lessons null, which Group2.hasLessons
            // reports as false.
            if (deliveryLines != null) {
                ArrayList<Lesson> lessonsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryLines, 10));
                for (Checkout.Line line : deliveryLines) {
                    lessonsList.add(lessonMapper.mapFromEntity(line));
                }
                groupLessons = lessonsList;
            }
            Checkout.Line fee = delivery.fee;
            // The delivery fee line, when present, becomes the group's featured lesson.
            Lesson featured = fee != null ? lessonMapper.mapFromEntity(fee) : null;
            Group2 group = new Group2(name, groupLessons, featured);
            List<Checkout.Addon> addons = from.addons;
            ArrayList<Notice> notices = new ArrayList(CollectionsKt.collectionSizeOrDefault(addons, 10));
            for (Checkout.Addon addon : addons) {
                notices.add(noticeMapper.mapFromEntity(addon));
            }
            return new Catalog(lessons, counts, badges, featuredLessons, group, notices);
        }
    }

    public Catalog(ArrayList lessons, Counts counts, ArrayList badges, ArrayList featuredLessons, Group2 group, ArrayList notices) {
        this.lessons = lessons;
        this.counts = counts;
        this.badges = badges;
        this.featuredLessons = featuredLessons;
        this.group = group;
        this.notices = notices;
    }
}
