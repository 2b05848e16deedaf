/*
 * Holds direct references to the views of the fragment_ordering layout, so callers reach them as
 * fields instead of repeating lookups. Both inflate methods build the view tree and hand it to
 * bind. bind looks up twenty-three required views by ID beneath the root FrameLayout and stops at
 * the first one it cannot find. If all are found, it passes them with the root to the private
 * constructor. Every field is final and set once, so a binding stays tied to the single tree it
 * was built from, and a new tree needs a new inflate or bind call.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.MaterialProgressButton;
import com.pelraro.feat.utils.view.PhoneEditText;

/** View binding of layout fragment_ordering, written as the generated one would be. */
public final class FragmentOrderingBinding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout. It is private, so callers reach it only
     * through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below holds the view found under the ID spelled as its name in snake case,
     * e.g. cartPriceText from R.id.cart_price_text. None can be null once construction succeeds,
     * because bind refuses to build a binding with any of them missing.
     */
    @NonNull
    public final TextView cartPriceText;

    @NonNull
    public final TextView bonusAmountText;

    @NonNull
    public final TextView bonusesText;

    @NonNull
    public final LinearLayout clOrderingBonuses;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView deliveryPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextInputEditText etOrderingChangeFrom;

    @NonNull
    public final TextInputEditText etOrderingComment;

    @NonNull
    public final TextInputEditText etOrderingName;

    @NonNull
    public final TextView lawDocText;

    @NonNull
    public final LinearLayout llOrderingBonuses;

    @NonNull
    public final LinearLayout llOrderingContent;

    @NonNull
    public final LinearLayout llOrderingDetails;

    @NonNull
    public final LinearLayout llOrderingLawDocBlock;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final ProgressBar pbOrderingProgress;

    @NonNull
    public final ProgressBar pbOrderingValidationProgress;

    @NonNull
    public final PhoneEditText phoneInput;

    @NonNull
    public final MaterialProgressButton submitButton;

    @NonNull
    public final TextInputLayout tilOrderingChangeFrom;

    @NonNull
    public final TextView totalPriceText;

    /**
     * Private, so bind is the only way to get an instance. It only stores its arguments and does
     * no lookups or checks of its own, relying on bind to have found each view.
     */
    private FragmentOrderingBinding(@NonNull FrameLayout rootView, @NonNull TextView cartPriceText, @NonNull TextView bonusAmountText, @NonNull TextView bonusesText, @NonNull LinearLayout clOrderingBonuses, @NonNull ImageView closeButton, @NonNull ComposeView composeView, @NonNull TextView deliveryPriceText, @NonNull TextView discountText, @NonNull TextInputEditText etOrderingChangeFrom, @NonNull TextInputEditText etOrderingComment, @NonNull TextInputEditText etOrderingName, @NonNull TextView lawDocText, @NonNull LinearLayout llOrderingBonuses, @NonNull LinearLayout llOrderingContent, @NonNull LinearLayout llOrderingDetails, @NonNull LinearLayout llOrderingLawDocBlock, @NonNull TextInputLayout nameLayout, @NonNull ProgressBar pbOrderingProgress, @NonNull ProgressBar pbOrderingValidationProgress, @NonNull PhoneEditText phoneInput, @NonNull MaterialProgressButton submitButton, @NonNull TextInputLayout tilOrderingChangeFrom, @NonNull TextView totalPriceText) {
        this.rootView = rootView;
        this.cartPriceText = cartPriceText;
        this.bonusAmountText = bonusAmountText;
        this.bonusesText = bonusesText;
        this.clOrderingBonuses = clOrderingBonuses;
        this.closeButton = closeButton;
        this.composeView = composeView;
        this.deliveryPriceText = deliveryPriceText;
        this.discountText = discountText;
        this.etOrderingChangeFrom = etOrderingChangeFrom;
        this.etOrderingComment = etOrderingComment;
        this.etOrderingName = etOrderingName;
        this.lawDocText = lawDocText;
        this.llOrderingBonuses = llOrderingBonuses;
        this.llOrderingContent = llOrderingContent;
        this.llOrderingDetails = llOrderingDetails;
        this.llOrderingLawDocBlock = llOrderingLawDocBlock;
        this.nameLayout = nameLayout;
        this.pbOrderingProgress = pbOrderingProgress;
        this.pbOrderingValidationProgress = pbOrderingValidationProgress;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.tilOrderingChangeFrom = tilOrderingChangeFrom;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout through a covariant override, returning
     * the root that bind was given.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's own layout attributes yield no LayoutParams and
     * the tree is left unattached; the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root, and
        // attachToRoot is always false. With true, LayoutInflater would return the parent instead
        // of the layout root, and bind would then look in the wrong view and fail the FrameLayout
        // cast.
        View root = inflater.inflate(R.layout.fragment_ordering, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching first does not change the lookups, because bind searches only beneath root.
        return bind(root);
    }

    /**
     * Accepts any tree already inflated from this layout. It either returns a complete binding or
     * throws a NullPointerException naming the first required ID that is absent.
     */
    @NonNull
    public static FragmentOrderingBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it still names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the shared error path
        // after it. The block's last statement returns, so that path runs only after a break.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the message
            // reports the earliest one. E.g. with both bonus_amount_text and close_button absent,
            // the block breaks at bonus_amount_text and close_button is never searched.
            id = R.id.cart_price_text;
            // ViewBindings.findChildViewById searches the views beneath rootView and yields null
            // when none carries the ID. The result is cast to the variable's type, so a view of
            // another class under this ID fails with ClassCastException here rather than with the
            // missing-view message.
            TextView cartPriceText = ViewBindings.findChildViewById(rootView, id);
            if (cartPriceText == null) {
                break missingId;
            }
            id = R.id.bonus_amount_text;
            TextView bonusAmountText = ViewBindings.findChildViewById(rootView, id);
            if (bonusAmountText == null) {
                break missingId;
            }
            id = R.id.bonuses_text;
            TextView bonusesText = ViewBindings.findChildViewById(rootView, id);
            if (bonusesText == null) {
                break missingId;
            }
            id = R.id.cl_ordering_bonuses;
            LinearLayout clOrderingBonuses = ViewBindings.findChildViewById(rootView, id);
            if (clOrderingBonuses == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.delivery_price_text;
            TextView deliveryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.et_ordering_change_from;
            TextInputEditText etOrderingChangeFrom = ViewBindings.findChildViewById(rootView, id);
            if (etOrderingChangeFrom == null) {
                break missingId;
            }
            id = R.id.et_ordering_comment;
            TextInputEditText etOrderingComment = ViewBindings.findChildViewById(rootView, id);
            if (etOrderingComment == null) {
                break missingId;
            }
            id = R.id.et_ordering_name;
            TextInputEditText etOrderingName = ViewBindings.findChildViewById(rootView, id);
            if (etOrderingName == null) {
                break missingId;
            }
            id = R.id.law_doc_text;
            TextView lawDocText = ViewBindings.findChildViewById(rootView, id);
            if (lawDocText == null) {
                break missingId;
            }
            id = R.id.ll_ordering_bonuses;
            LinearLayout llOrderingBonuses = ViewBindings.findChildViewById(rootView, id);
            if (llOrderingBonuses == null) {
                break missingId;
            }
            id = R.id.ll_ordering_content;
            LinearLayout llOrderingContent = ViewBindings.findChildViewById(rootView, id);
            if (llOrderingContent == null) {
                break missingId;
            }
            id = R.id.ll_ordering_details;
            LinearLayout llOrderingDetails = ViewBindings.findChildViewById(rootView, id);
            if (llOrderingDetails == null) {
                break missingId;
            }
            id = R.id.ll_ordering_law_doc_block;
            LinearLayout llOrderingLawDocBlock = ViewBindings.findChildViewById(rootView, id);
            if (llOrderingLawDocBlock == null) {
                break missingId;
            }
            id = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.pb_ordering_progress;
            ProgressBar pbOrderingProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbOrderingProgress == null) {
                break missingId;
            }
            id = R.id.pb_ordering_validation_progress;
            ProgressBar pbOrderingValidationProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbOrderingValidationProgress == null) {
                break missingId;
            }
            id = R.id.phone_input;
            PhoneEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MaterialProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.til_ordering_change_from;
            TextInputLayout tilOrderingChangeFrom = ViewBindings.findChildViewById(rootView, id);
            if (tilOrderingChangeFrom == null) {
                break missingId;
            }
            id = R.id.total_price_text;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }
            // Reached only when all twenty-three lookups succeed. The cast assumes the layout root
            // is a FrameLayout; any other root type throws ClassCastException instead of
            // returning.
            return new FragmentOrderingBinding((FrameLayout) rootView, cartPriceText, bonusAmountText, bonusesText, clOrderingBonuses, closeButton, composeView, deliveryPriceText, discountText, etOrderingChangeFrom, etOrderingComment, etOrderingName, lawDocText, llOrderingBonuses, llOrderingContent, llOrderingDetails, llOrderingLawDocBlock, nameLayout, pbOrderingProgress, pbOrderingValidationProgress, phoneInput, submitButton, tilOrderingChangeFrom, totalPriceText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message reads like Missing required view with ID: <package>:id/phone_input rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
