/*
 * Defines the four visual card designs and translates them to and from the menu-layer CardStyle by
 * identical constant names.
 */
package app.catalog.model;

import androidx.annotation.NonNull;
import app.mapping.EntityMapper2;
import app.menu.model.CardStyle;
import kotlin.NoWhenBranchMatchedException;

public enum CardDesign {
    PROMOTION,
    STANDARD,
    BORDERLESS,
    UNKNOWN;

    /**
     * UNKNOWN is an ordinary constant mapped to CardStyle.UNKNOWN in both directions, not a
     * fallback. A CardStyle constant without a branch here throws NoWhenBranchMatchedException
     * from default rather than becoming UNKNOWN.
     */
    public static final class CardDesignMapper extends EntityMapper2<CardDesign, CardStyle> {
        @Override
        public final CardDesign mapFromEntity(@NonNull CardStyle from) {
            switch (from) {
                case PROMOTION:
                    return PROMOTION;
                case STANDARD:
                    return STANDARD;
                case BORDERLESS:
                    return BORDERLESS;
                case UNKNOWN:
                    return UNKNOWN;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Mirrors mapFromEntity, so a round trip returns the starting constant.
         */
        @Override
        public final CardStyle mapToEntity(@NonNull CardDesign from) {
            switch (from) {
                case PROMOTION:
                    return CardStyle.PROMOTION;
                case STANDARD:
                    return CardStyle.STANDARD;
                case BORDERLESS:
                    return CardStyle.BORDERLESS;
                case UNKNOWN:
                    return CardStyle.UNKNOWN;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
