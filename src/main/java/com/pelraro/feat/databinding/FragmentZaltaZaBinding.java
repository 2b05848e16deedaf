/*
 * Binds layout fragment_pay_waiting, whose LinearLayout root holds one required text view,
 * tv_wait_message. inflate creates the layout and hands its root to bind, which looks that child
 * up and either wraps both views in a new instance or throws a NullPointerException naming the
 * absent id.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_pay_waiting, written as the generated one would be. */
public final class FragmentZaltaZaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWaitMessage;

    private FragmentZaltaZaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWaitMessage) {
        this.rootView = rootView;
        this.tvWaitMessage = tvWaitMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZaltaZaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZaltaZaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, while
        // parent still sets its layout params; attaching then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pay_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZaltaZaBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, breaking out of this block always means tv_wait_message is
        // missing.
        missingId: {
            id = R.id.tv_wait_message;
            TextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitMessage == null) {
                break missingId;
            }
            // Fails with ClassCastException when the root is not a LinearLayout.
            return new FragmentZaltaZaBinding((LinearLayout) rootView, tvWaitMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
