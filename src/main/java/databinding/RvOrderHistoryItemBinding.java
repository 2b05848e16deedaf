/*
 * Wraps the order-history row, whose layout is just a ComposeView, so the binding keeps that one
 * view as both its field and its root, and bind only casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_order_history_item: its root is the ComposeView. */
public final class RvOrderHistoryItemBinding implements ViewBinding {
    public final ComposeView composeView;

    /**
     * Unlike the constructors of the other bindings here, this one is public, so a ComposeView
     * created in code can be wrapped without inflating the layout.
     */
    public RvOrderHistoryItemBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return composeView;
    }

    public static RvOrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_order_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvOrderHistoryItemBinding bind(View rootView) {
        return new RvOrderHistoryItemBinding((ComposeView) rootView);
    }
}
