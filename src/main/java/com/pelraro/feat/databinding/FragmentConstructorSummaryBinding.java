/*
 * Binds the views of layout fragment_constructor_summary under a LinearLayout root: an ImageView,
 * a title TextView, the modifiers RecyclerView, the ImageViews minus and plus, and the TextViews
 * counter, priceInfo and addBtn. Both inflate overloads end in bind. bind checks the eight child
 * ids in declaration order inside a labeled block and leaves it on the first null. The code after
 * the block turns that id into a resource name for the NullPointerException message, so only the
 * first missing view is reported even when several are absent.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_constructor_summary, as the generated binding would hold them. */
public final class FragmentConstructorSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivConstructorSummaryPic;
    public final TextView title;
    public final RecyclerView modifiers;
    /**
     * minus, counter and plus are independent fields. The binding attaches no listeners, so any
     * link between them lives in the caller.
     */
    public final ImageView minus;
    public final TextView counter;
    public final ImageView plus;
    public final TextView priceInfo;
    public final TextView addBtn;

    private FragmentConstructorSummaryBinding(LinearLayout rootView, ImageView ivConstructorSummaryPic, TextView title, RecyclerView modifiers, ImageView minus, TextView counter, ImageView plus, TextView priceInfo, TextView addBtn) {
        this.rootView = rootView;
        this.ivConstructorSummaryPic = ivConstructorSummaryPic;
        this.title = title;
        this.modifiers = modifiers;
        this.minus = minus;
        this.counter = counter;
        this.plus = plus;
        this.priceInfo = priceInfo;
        this.addBtn = addBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the result has no parent.
     */
    public static FragmentConstructorSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards. A null parent together with
     * attachToParent true fails at addView.
     */
    public static FragmentConstructorSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_constructor_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConstructorSummaryBinding bind(View rootView) {
        // Updated before each findViewById, so it always equals the id looked up last.
        int id;
        missingId: {
            id = R.id.iv_constructor_summary_pic;
            ImageView ivConstructorSummaryPic = rootView.findViewById(id);
            if (ivConstructorSummaryPic == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.modifiers;
            RecyclerView modifiers = rootView.findViewById(id);
            if (modifiers == null) {
                break missingId;
            }
            id = R.id.minus;
            ImageView minus = rootView.findViewById(id);
            if (minus == null) {
                break missingId;
            }
            id = R.id.counter;
            TextView counter = rootView.findViewById(id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.plus;
            ImageView plus = rootView.findViewById(id);
            if (plus == null) {
                break missingId;
            }
            id = R.id.price_info;
            TextView priceInfo = rootView.findViewById(id);
            if (priceInfo == null) {
                break missingId;
            }
            id = R.id.add_btn;
            TextView addBtn = rootView.findViewById(id);
            if (addBtn == null) {
                break missingId;
            }
            // Every argument here has passed its null check. The cast of the root to LinearLayout
            // can still throw ClassCastException.
            return new FragmentConstructorSummaryBinding((LinearLayout) rootView, ivConstructorSummaryPic, title, modifiers, minus, counter, plus, priceInfo, addBtn);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
