/*
 * Holds a saved payment card's reference data: its id, the lastFour and firstSix strings, a
 * CardType, an acquiring id and a CardStatus. All fields are final, and the two digit strings are
 * stored without any length or content check.
 */
package order;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCard {

    public final String id;

    public final String lastFour;

    public final String firstSix;

    public final CardType type;

    public final String acquiringId;

    public final CardStatus status;

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter. The card is held only as separate first-six and last-four
     * strings.
     */
    public PaymentCard(String id, String lastFour, String firstSix, CardType type, String acquiringId, CardStatus status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastFour, "lastFour");
        Intrinsics.checkNotNullParameter(firstSix, "firstSix");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(acquiringId, "acquiringId");
        Intrinsics.checkNotNullParameter(status, "status");

        this.id = id;
        this.lastFour = lastFour;
        this.firstSix = firstSix;
        this.type = type;
        this.acquiringId = acquiringId;
        this.status = status;
    }
}
