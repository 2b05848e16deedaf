/*
 * Base for summary modifier rows, where all subclasses share one layout id.
 */
package app.constructor;

public abstract class ConstructorSummaryItem extends ConstructorSummaryViewItem {
    public final int layoutId = 2131558640;

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
