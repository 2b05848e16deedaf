/*
 * Converts catalog items between ServiceItemEntity and the ServiceItem model, where an item has an
 * optional label and a details image. A label holds colors, an icon and text. ItemLabelMapper
 * converts labels with static methods, building the colors inline and handing the icon to
 * BannerNotice.BannerNoticeMapper. ServiceItemMapper calls ItemLabelMapper only when a label is
 * present.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import services.ServiceItemEntity;
import services.ServiceItemEntity.ItemLabelEntity;
import services.ServiceItemEntity.ItemLabelEntity.LabelColorsEntity;

public final class ServiceItem {
    public final ItemLabel label;
    public final Image details;

    /**
     * label is null for an entity without one. mapToEntity reads details.url, so a null details
     * fails there.
     */
    public ServiceItem(ItemLabel label, Image details) {
        this.label = label;
        this.details = details;
    }
    public static final class ItemLabel {
        public final LabelColors colors;
        public final BannerNotice icon;
        public final String text;

        /**
         * text is required. colors and icon are not checked here, though fromEntity always passes
         * non-null colors.
         */
        public ItemLabel(LabelColors colors, BannerNotice icon, String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.colors = colors;
            this.icon = icon;
            this.text = text;
        }
        public static final class LabelColors {
            public final String backgroundColor;
            public final String textColor;

            /**
             * Both colour strings are required and kept as given, with no format check.
             */
            public LabelColors(String backgroundColor, String textColor) {
                Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
                Intrinsics.checkNotNullParameter(textColor, "textColor");
                this.backgroundColor = backgroundColor;
                this.textColor = textColor;
            }
            public static final class LabelColorsMapper extends EntityMapper2 {
                @Override
                public final Object mapFromEntity(Object obj) {
                    LabelColorsEntity from = (LabelColorsEntity) obj;
                    Intrinsics.checkNotNullParameter(from, "from");
                    return new LabelColors(from.backgroundColor, from.textColor);
                }

                @Override
                public final Object mapToEntity(Object obj) {
                    LabelColors from = (LabelColors) obj;
                    Intrinsics.checkNotNullParameter(from, "from");
                    return new LabelColorsEntity(from.backgroundColor, from.textColor);
                }
            }

        }
        public static final class ItemLabelMapper extends EntityMapper2 {

            @Override
            public final Object mapFromEntity(Object obj) {
                return fromEntity((ItemLabelEntity) obj);
            }

            public static ItemLabel fromEntity(ItemLabelEntity from) {
                Intrinsics.checkNotNullParameter(from, "from");
                LabelColorsEntity colorsFrom = from.colors;
                new LabelColors.LabelColorsMapper();
                // A label entity without colors is rejected, and the message uses the parameter
                // name "from".
                Intrinsics.checkNotNullParameter(colorsFrom, "from");
                // The colors are built inline rather than through LabelColorsMapper, so a change
                // to that mapper must be repeated here and in toEntity.
                LabelColors labelColors = new LabelColors(colorsFrom.backgroundColor, colorsFrom.textColor);
                new BannerNotice.BannerNoticeMapper();
                return new ItemLabel(labelColors, BannerNotice.BannerNoticeMapper.fromEntity(from.icon), from.text);
            }

            public static ItemLabelEntity toEntity(ItemLabel from) {
                Intrinsics.checkNotNullParameter(from, "from");
                LabelColors colorFrom = from.colors;
                new LabelColors.LabelColorsMapper();
                Intrinsics.checkNotNullParameter(colorFrom, "from");
                LabelColorsEntity labelColorEntity = new LabelColorsEntity(colorFrom.backgroundColor, colorFrom.textColor);
                new BannerNotice.BannerNoticeMapper();
                // toEntity mirrors fromEntity step for step, so both directions reject a label
                // without colors.
                return new ItemLabelEntity(labelColorEntity, BannerNotice.BannerNoticeMapper.toEntity(from.icon), from.text);
            }

            @Override
            public final Object mapToEntity(Object obj) {
                return toEntity((ItemLabel) obj);
            }
        }

    }

    public static final class ServiceItemMapper extends EntityMapper2 {
        @Override
        public final Object mapFromEntity(Object obj) {
            return ServiceItemMapper.fromEntity((ServiceItemEntity) obj);
        }

        public static ServiceItem fromEntity(ServiceItemEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            ItemLabel label = null;
            ItemLabelEntity itemLabelEntity = from.label;
            // A missing label stays null instead of failing. Example: an entity with label L and
            // details D yields ServiceItem(mapped L, Image over D).
            if (itemLabelEntity != null) {
                new ItemLabel.ItemLabelMapper();
                label = ItemLabel.ItemLabelMapper.fromEntity(itemLabelEntity);
            }
            Image image = new Image(from.details);
            return new ServiceItem(label, image);
        }

        @Override
        public final Object mapToEntity(Object obj) {
            ServiceItem from = (ServiceItem) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            ItemLabelEntity labelEntity = null;
            ItemLabel itemLabel = from.label;
            if (itemLabel != null) {
                new ItemLabel.ItemLabelMapper();
                labelEntity = ItemLabel.ItemLabelMapper.toEntity(itemLabel);
            }
            // Only the image's url goes back to the entity, and the label is converted back only
            // when present.
            String str = from.details.url;

            return new ServiceItemEntity(labelEntity, str);
        }
    }
}
