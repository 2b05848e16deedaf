package app.recycler;

/**
 * A list row: its layout is its view type, and its id tells rows apart when the list changes.
 */
public interface DiffableItem {
    int getItemId();

    int getLayoutId();
}
