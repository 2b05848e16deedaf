package app.ui.diff;

/**
 * The adapter over a list of DiffableItem rows under the name these callers import; the one
 * implementation is app.ui.recycler.SimpleDiffAdapter (rows with the same id are the same row, and
 * unchanged when they are equal).
 */
public abstract class SimpleDiffAdapter extends app.ui.recycler.SimpleDiffAdapter<Object> {
}
