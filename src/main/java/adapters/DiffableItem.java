package adapters;

/** A list row: its layout is its view type, and its id tells rows apart when the list changes. */
public interface DiffableItem {
    int getLayoutType();

    int getItemId();
}
