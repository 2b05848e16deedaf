package app.ui.diff;

/**
 * A row of app.ui.recycler.SimpleDiffAdapter under the name these callers implement: its layout is
 * the row's layout resource.
 */
public interface DiffableItem extends app.recycler.DiffableItem {
    int getLayoutRes();

    @Override
    default int getLayoutId() {
        return getLayoutRes();
    }
}
