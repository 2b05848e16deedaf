/*
 * Binds the fragment_personal_offers layout to eight typed views found by ID beneath a FrameLayout
 * root, among them a NestedScrollView, a RecyclerView and a MaterialProgressButton. inflate
 * produces the tree and forwards it to bind. bind performs the lookups in a fixed order and either
 * builds the binding from all of them or throws a NullPointerException naming the first ID it
 * could not find. The class only holds references and sets no listeners, text or visibility on the
 * views.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.MaterialProgressButton;

/** View binding of layout fragment_personal_offers (the personal offer card), written as the generated one would be. */
public final class FragmentPersonalOffersBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns this same object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names equal their camel-case IDs, e.g. btnPersonalOfferPromocode from
     * R.id.btnPersonalOfferPromocode. Each field is non-null once the binding exists.
     */
    @NonNull
    public final MaterialProgressButton btnPersonalOfferPromocode;

    @NonNull
    public final ImageView closeOfferButton;

    @NonNull
    public final ImageView ivPersonalOfferImage;

    @NonNull
    public final NestedScrollView nsvPersonalOffer;

    @NonNull
    public final TextView offerCodeTextView;

    @NonNull
    public final TextView offerTitleTextView;

    @NonNull
    public final RecyclerView offersRecyclerView;

    @NonNull
    public final ProgressBar pbPersonalOffer;

    /**
     * Private and assignment only. bind is its single caller and has already checked every
     * argument against null.
     */
    private FragmentPersonalOffersBinding(@NonNull FrameLayout rootView, @NonNull MaterialProgressButton btnPersonalOfferPromocode,
            @NonNull ImageView closeOfferButton, @NonNull ImageView ivPersonalOfferImage,
            @NonNull NestedScrollView nsvPersonalOffer, @NonNull TextView offerCodeTextView,
            @NonNull TextView offerTitleTextView, @NonNull RecyclerView offersRecyclerView,
            @NonNull ProgressBar pbPersonalOffer) {
        this.rootView = rootView;
        this.btnPersonalOfferPromocode = btnPersonalOfferPromocode;
        this.closeOfferButton = closeOfferButton;
        this.ivPersonalOfferImage = ivPersonalOfferImage;
        this.nsvPersonalOffer = nsvPersonalOffer;
        this.offerCodeTextView = offerCodeTextView;
        this.offerTitleTextView = offerTitleTextView;
        this.offersRecyclerView = offersRecyclerView;
        this.pbPersonalOffer = pbPersonalOffer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a container the root gets no LayoutParams from a parent and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static FragmentPersonalOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which is what bind
        // must receive. A true attachToParent also needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_personal_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalOffersBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup reaches the error path by breaking out of this labeled block. The block
        // ends in a return, so the code after it runs only on a break.
        missingId: {
            // Order matters only for the message. E.g. with closeOfferButton and pbPersonalOffer
            // both missing, id is left on closeOfferButton, the earlier lookup, and the later one
            // never runs.
            id = R.id.btnPersonalOfferPromocode;
            // findChildViewById returns null when no view beneath rootView has the ID, and its
            // result is cast to the variable's type. A view of another class under this ID
            // therefore throws ClassCastException instead of the missing-view error.
            MaterialProgressButton btnPersonalOfferPromocode = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonalOfferPromocode == null) {
                break missingId;
            }
            id = R.id.closeOfferButton;
            ImageView closeOfferButton = ViewBindings.findChildViewById(rootView, id);
            if (closeOfferButton == null) {
                break missingId;
            }
            id = R.id.ivPersonalOfferImage;
            ImageView ivPersonalOfferImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonalOfferImage == null) {
                break missingId;
            }
            id = R.id.nsvPersonalOffer;
            NestedScrollView nsvPersonalOffer = ViewBindings.findChildViewById(rootView, id);
            if (nsvPersonalOffer == null) {
                break missingId;
            }
            id = R.id.offerCodeTextView;
            TextView offerCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (offerCodeTextView == null) {
                break missingId;
            }
            id = R.id.offerTitleTextView;
            TextView offerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (offerTitleTextView == null) {
                break missingId;
            }
            id = R.id.offersRecyclerView;
            RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (offersRecyclerView == null) {
                break missingId;
            }
            id = R.id.pbPersonalOffer;
            ProgressBar pbPersonalOffer = ViewBindings.findChildViewById(rootView, id);
            if (pbPersonalOffer == null) {
                break missingId;
            }
            // All eight lookups have succeeded. A root other than a FrameLayout throws
            // ClassCastException here.
            return new FragmentPersonalOffersBinding((FrameLayout) rootView, btnPersonalOfferPromocode, closeOfferButton,
                    ivPersonalOfferImage, nsvPersonalOffer, offerCodeTextView, offerTitleTextView, offersRecyclerView,
                    pbPersonalOffer);
        }
        // id still holds the ID that was not found; its resource name gives the exception a
        // readable label instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
