/*
 * Mutable holder pairing a Modifier and an ItemPriceEntity with an int counter; the constructor
 * does not set label, so it stays null until assigned.
 */
package app.state;

import app.menu.model.Modifier;

public final class ConnectionHolder {

    public final Modifier settings;

    public int attempts;

    public final ItemPriceEntity policy;

    public String label;

    public ConnectionHolder(Modifier settings, int attempts,
                            ItemPriceEntity policy) {
        this.settings = settings;
        this.attempts = attempts;
        this.policy = policy;
    }
}
