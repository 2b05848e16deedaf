package order;

import util.collections.l_2;

public final class PaymentCard {

    public final String id;

    public final String lastFour;

    public final String firstSix;

    public final CardType type;

    public final String acquiringId;

    public final CardStatus status;

    /**
     * Every argument goes through l_2.f. The card is held only as separate first-six and last-four
     * strings.
     */
    public PaymentCard(String id, String lastFour, String firstSix, CardType type, String acquiringId, CardStatus status) {
        l_2.f(id, "id");
        l_2.f(lastFour, "lastFour");
        l_2.f(firstSix, "firstSix");
        l_2.f(type, "type");
        l_2.f(acquiringId, "acquiringId");
        l_2.f(status, "status");

        this.id = id;
        this.lastFour = lastFour;
        this.firstSix = firstSix;
        this.type = type;
        this.acquiringId = acquiringId;
        this.status = status;
    }
}
