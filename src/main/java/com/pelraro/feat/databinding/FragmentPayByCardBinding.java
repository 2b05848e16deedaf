/*
 * Binds the fragment_pay_by_card layout. bind fetches four required views by ID beneath a
 * LinearLayout root: an image, a progress bar, a text and a WebView. If any of them is absent, it
 * throws a NullPointerException naming that ID.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_pay_by_card, written as the generated one would be. */
public final class FragmentPayByCardBinding implements ViewBinding {
    /**
     * The root view bind was given, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar pbPayByCardProgressbar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView wvPayByCardWebView;

    private FragmentPayByCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ProgressBar pbPayByCardProgressbar, @NonNull TextView textView, @NonNull WebView wvPayByCardWebView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pbPayByCardProgressbar = pbPayByCardProgressbar;
        this.textView = textView;
        this.wvPayByCardWebView = wvPayByCardWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayByCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayByCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than parent.
        // Attaching, when asked for, is a separate addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pay_by_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayByCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These IDs are camel case and match the field names exactly, e.g.
            // R.id.wvPayByCardWebView. A lookup that breaks leaves id on that view for the message
            // below.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.pbPayByCardProgressbar;
            ProgressBar pbPayByCardProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pbPayByCardProgressbar == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.wvPayByCardWebView;
            WebView wvPayByCardWebView = ViewBindings.findChildViewById(rootView, id);
            if (wvPayByCardWebView == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed. A root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new FragmentPayByCardBinding((LinearLayout) rootView, imageView, pbPayByCardProgressbar, textView, wvPayByCardWebView);
        }
        // id still holds the first ID that was not found; its full resource name becomes the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
