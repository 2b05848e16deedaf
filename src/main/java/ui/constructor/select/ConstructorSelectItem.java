package ui.constructor.select;

import app.recycler.DiffableItem;

/**
 * A row of a constructor page: a title, a base or a modifier card. span is how many of the grid's
 * columns the row takes.
 */
public abstract class ConstructorSelectItem implements DiffableItem {
    public final int span;

    public ConstructorSelectItem(int span) {
        this.span = span;
    }
}
