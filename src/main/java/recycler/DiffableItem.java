package recycler;

/** A row of a {@link SimpleDiffAdapter}: the app's {@link app.recycler.DiffableItem} (its id and layout). */
public interface DiffableItem extends app.recycler.DiffableItem {
}
