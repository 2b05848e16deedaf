/*
 * Binds the modifier row, a MaterialCardView whose children include two included layouts, a footer
 * and a header, each with its own binding. bind finds each include's root by id and hands it to
 * that include's bind, so the whole nested set of views is resolved in one call. The card root is
 * stored twice, as rootView and as cvConstructorSelectModifierItemRoot. Missing ids are reported
 * through the same labeled-block pattern, with id set before every lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.pelraro.feat.R;

/** View binding of layout rv_constructor_select_modifier_item, written as the generated one would be. */
public final class RvConstructorSelectModifierItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cvConstructorSelectModifierItemRoot;

    @NonNull
    public final ViewConstructorSelectModifierFooterBinding footerView;

    @NonNull
    public final ViewConstructorSelectModifierHeaderBinding headerView;

    private RvConstructorSelectModifierItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvConstructorSelectModifierItemRoot, @NonNull ViewConstructorSelectModifierFooterBinding footerView, @NonNull ViewConstructorSelectModifierHeaderBinding headerView) {
        this.rootView = rootView;
        this.cvConstructorSelectModifierItemRoot = cvConstructorSelectModifierItemRoot;
        this.footerView = footerView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvConstructorSelectModifierItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvConstructorSelectModifierItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_constructor_select_modifier_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvConstructorSelectModifierItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footerView;
            View footerViewRoot = rootView.findViewById(id);
            if (footerViewRoot == null) {
                break missingId;
            }
            // The footer binding searches only inside footerViewRoot. If a view inside the footer
            // is absent, that bind throws its own exception naming the inner id, and the header is
            // never looked up.
            ViewConstructorSelectModifierFooterBinding footerView = ViewConstructorSelectModifierFooterBinding.bind(footerViewRoot);
            id = R.id.headerView;
            // Both nested layouts contain an iconHolder id, and each bind searches its own
            // subtree, so footer and header each get a separate icon holder.
            View headerViewRoot = rootView.findViewById(id);
            if (headerViewRoot == null) {
                break missingId;
            }
            ViewConstructorSelectModifierHeaderBinding headerView = ViewConstructorSelectModifierHeaderBinding.bind(headerViewRoot);
            return new RvConstructorSelectModifierItemBinding((MaterialCardView) rootView, (MaterialCardView) rootView, footerView, headerView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
