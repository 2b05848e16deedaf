/*
 * Lists the card brands the catalog can show, each bound to the drawable used as its icon.
 * CardBrandMapper maps them one to one onto the order-layer CardType by matching constant names.
 * OTHER is the catch-all brand with its own generic icon.
 */
package app.catalog.model;

import com.pelraro.feat.R;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;
import order.CardType;

public enum CardBrand {
    MIR(R.drawable.card_ic_mir),
    UNION_PAY(R.drawable.card_ic_unionpay),
    VISA(R.drawable.card_ic_visa),
    MASTERCARD(R.drawable.card_ic_mastercard),
    JCB(R.drawable.card_ic_jcb),
    AMERICAN_EXPRESS(R.drawable.card_ic_americanexpress),
    OTHER(R.drawable.card_ic_other);

    @DrawableRes
    private final int iconRes;

    CardBrand(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Callers use this to choose the brand's icon: VISA returns R.drawable.card_ic_visa, and a
     * brand mapped to OTHER gets card_ic_other.
     */
    @DrawableRes
    public final int getIconRes() {
        return iconRes;
    }

    /**
     * Each case returns the constant of the same name on the other side. A value with no case,
     * such as a constant added to CardType or CardBrand without a matching branch, reaches default
     * and throws NoWhenBranchMatchedException instead of returning null.
     */
    public static final class CardBrandMapper extends EntityMapper2<CardBrand, CardType> {
        @Override
        public final CardBrand mapFromEntity(@NonNull CardType from) {
            switch (from) {
                case MIR:
                    return MIR;
                case UNION_PAY:
                    return UNION_PAY;
                case VISA:
                    return VISA;
                case MASTERCARD:
                    return MASTERCARD;
                case JCB:
                    return JCB;
                case AMERICAN_EXPRESS:
                    return AMERICAN_EXPRESS;
                case OTHER:
                    return OTHER;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        @Override
        public final CardType mapToEntity(@NonNull CardBrand from) {
            switch (from) {
                case MIR:
                    return CardType.MIR;
                case UNION_PAY:
                    return CardType.UNION_PAY;
                case VISA:
                    return CardType.VISA;
                case MASTERCARD:
                    return CardType.MASTERCARD;
                case JCB:
                    return CardType.JCB;
                case AMERICAN_EXPRESS:
                    return CardType.AMERICAN_EXPRESS;
                case OTHER:
                    return CardType.OTHER;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
