/*
 * Binds the authorization code layout: a LinearLayout root holding a country button, a phone text,
 * a FeatPinView for the code, a MaterialProgressButton to submit and an error text. inflate
 * creates the tree from fragment_auth_code and bind collects the five children by id in a fixed
 * order. The first view not found aborts binding with a NullPointerException that names it.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.MaterialProgressButton;
import com.pelraro.feat.utils.view.pinview.FeatPinView;

/** View binding of layout fragment_auth_code, written as the generated one would be. */
public final class FragmentAuthCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton countryButton;

    @NonNull
    public final AppCompatTextView phoneView;

    @NonNull
    public final FeatPinView pvAuthCode;

    @NonNull
    public final MaterialProgressButton submitButton;

    @NonNull
    public final AppCompatTextView tvAuthCodeError;

    private FragmentAuthCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton countryButton, @NonNull AppCompatTextView phoneView, @NonNull FeatPinView pvAuthCode, @NonNull MaterialProgressButton submitButton, @NonNull AppCompatTextView tvAuthCodeError) {
        this.rootView = rootView;
        this.countryButton = countryButton;
        this.phoneView = phoneView;
        this.pvAuthCode = pvAuthCode;
        this.submitButton = submitButton;
        this.tvAuthCodeError = tvAuthCodeError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only. The root is attached afterwards so that bind
        // receives the inflated root. If attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the message after the labelled block names the failing
        // view.
        int id;
        missingId: {
            id = R.id.country_button;
            // These ids are the layout's snake_case names, such as country_button, while the
            // fields use camelCase names. Renaming an id in the layout means changing the R.id
            // reference here.
            MaterialButton countryButton = ViewBindings.findChildViewById(rootView, id);
            if (countryButton == null) {
                break missingId;
            }
            id = R.id.phone_view;
            AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }
            id = R.id.pv_auth_code;
            // Assigning the lookup to a FeatPinView inserts a cast. If the layout declares a
            // different class under pv_auth_code, this fails with ClassCastException rather than
            // the missing-view message.
            FeatPinView pvAuthCode = ViewBindings.findChildViewById(rootView, id);
            if (pvAuthCode == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MaterialProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.tv_auth_code_error;
            AppCompatTextView tvAuthCodeError = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthCodeError == null) {
                break missingId;
            }
            // The root cast requires the layout's top view to be a LinearLayout.
            return new FragmentAuthCodeBinding((LinearLayout) rootView, countryButton, phoneView, pvAuthCode, submitButton, tvAuthCodeError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
