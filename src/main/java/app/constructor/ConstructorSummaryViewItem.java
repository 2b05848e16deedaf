/*
 * Common base for summary rows, which makes each one diffable in the list.
 */
package app.constructor;

import app.recycler.DiffableItem;

public abstract class ConstructorSummaryViewItem implements DiffableItem {}
