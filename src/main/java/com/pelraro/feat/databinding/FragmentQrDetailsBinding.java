/*
 * Holds typed references to the views of the QR details layout: a FrameLayout root with an image
 * view and a progress bar. inflate builds the tree and passes its root to bind, which looks up
 * both views and throws when either is missing.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_qr_details, written as the generated one would be. */
public final class FragmentQrDetailsBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar pdQrBottomSheet;

    private FragmentQrDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ProgressBar pdQrBottomSheet) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pdQrBottomSheet = pdQrBottomSheet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the layout root; attaching by hand afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_qr_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first view not found;
        // pdQrBottomSheet is not looked up when imageView is missing.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.pdQrBottomSheet;
            ProgressBar pdQrBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (pdQrBottomSheet == null) {
                break missingId;
            }
            return new FragmentQrDetailsBinding((FrameLayout) rootView, imageView, pdQrBottomSheet);
        }
        // For example, a missing progress bar makes the message end in the resource name of
        // R.id.pdQrBottomSheet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
