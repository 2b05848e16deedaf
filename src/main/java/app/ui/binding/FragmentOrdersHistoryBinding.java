/*
 * Holds the views of the orders history screen so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each child by ID once and passes them all to the private constructor, and getRoot then
 * returns the LinearLayout root. Unlike the item bindings in this package, bind here stores each
 * findViewById result as returned, with no per-view check and no error that names a missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_orders_history, as a generated binding holds them. */
public final class FragmentOrdersHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the inflated root, so a layout whose root is
     * not a LinearLayout fails in bind with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ProgressBar pbOrdersHistoryProgress;
    public final RecyclerView rvOrdersHistory;
    public final SwipeRefreshLayout srlOrdersHistoryRefresh;
    public final TextView tvOrdersHistoryEmpty;

    /**
     * Only bind calls this, with the root and the five children in the order the fields are
     * declared.
     */
    private FragmentOrdersHistoryBinding(LinearLayout rootView, ImageView ivBack, ProgressBar pbOrdersHistoryProgress,
            RecyclerView rvOrdersHistory, SwipeRefreshLayout srlOrdersHistoryRefresh, TextView tvOrdersHistoryEmpty) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.pbOrdersHistoryProgress = pbOrdersHistoryProgress;
        this.rvOrdersHistory = rvOrdersHistory;
        this.srlOrdersHistoryRefresh = srlOrdersHistoryRefresh;
        this.tvOrdersHistoryEmpty = tvOrdersHistoryEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container type to build layout params from, so the
     * root's layout_ attributes are not applied until some container assigns params.
     */
    public static FragmentOrdersHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrdersHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given: the parent only supplies
        // layout params, and any attaching happens through addView in the branch below.
        View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrdersHistoryBinding bind(View rootView) {
        // The lookups run from the root downward, so each ID is resolved against the inflated view
        // tree rather than against any parent it was added to.
        return new FragmentOrdersHistoryBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.iv_back),
                rootView.findViewById(R.id.pb_orders_history_progress),
                rootView.findViewById(R.id.rv_orders_history),
                rootView.findViewById(R.id.srl_orders_history_refresh),
                rootView.findViewById(R.id.tv_orders_history_empty));
    }
}
