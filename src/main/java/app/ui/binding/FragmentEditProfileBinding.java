/*
 * Gives the edit profile screen typed access to its views. inflate builds the layout and passes it
 * to bind, which looks up all fifteen required views by id in field order. bind then builds the
 * binding, or throws with the name of the first id that is absent. The root is the layout's
 * FrameLayout, and every other field is found in its tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelraro.feat.R;

/** View binding of layout fragment_edit_profile, written as the generated one would be. */
public final class FragmentEditProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as FrameLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bottomSheetDragHandler;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final TextInputEditText etEditProfileEmail;

    @NonNull
    public final TextInputEditText etEditProfileLastname;

    @NonNull
    public final TextInputEditText etEditProfileName;

    @NonNull
    public final TextInputEditText etPhoneNumber;

    @NonNull
    public final ProgressBar pbEditProfileProgressBar;

    @NonNull
    public final RadioGroup rgGenderContainer;

    @NonNull
    public final ScrollView svEditProfileContent;

    @NonNull
    public final TextInputLayout tilBirthDate;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilSurname;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEditProfileModerationAlert;

    private FragmentEditProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomSheetDragHandler, @NonNull MaterialButton btnSave, @NonNull TextInputEditText etEditProfileEmail, @NonNull TextInputEditText etEditProfileLastname, @NonNull TextInputEditText etEditProfileName, @NonNull TextInputEditText etPhoneNumber, @NonNull ProgressBar pbEditProfileProgressBar, @NonNull RadioGroup rgGenderContainer, @NonNull ScrollView svEditProfileContent, @NonNull TextInputLayout tilBirthDate, @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilSurname, @NonNull Toolbar toolbar, @NonNull TextView tvEditProfileModerationAlert) {
        this.rootView = rootView;
        this.bottomSheetDragHandler = bottomSheetDragHandler;
        this.btnSave = btnSave;
        this.etEditProfileEmail = etEditProfileEmail;
        this.etEditProfileLastname = etEditProfileLastname;
        this.etEditProfileName = etEditProfileName;
        this.etPhoneNumber = etPhoneNumber;
        this.pbEditProfileProgressBar = pbEditProfileProgressBar;
        this.rgGenderContainer = rgGenderContainer;
        this.svEditProfileContent = svEditProfileContent;
        this.tilBirthDate = tilBirthDate;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilSurname = tilSurname;
        this.toolbar = toolbar;
        this.tvEditProfileModerationAlert = tvEditProfileModerationAlert;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's root rather than
        // the parent. It is added to the parent by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // The id of the current lookup; after an early exit from the block it still holds the id
        // that failed, which the error message reports.
        int id;
        missingId: {
            id = R.id.bottomSheetDragHandler;
            // Unlike the cart and country search bindings, lookups here use findViewById on the
            // root, which checks the root view itself as well as its descendants, so an id on the
            // root would match.
            TextView bottomSheetDragHandler = rootView.findViewById(id);
            if (bottomSheetDragHandler == null) {
                // Lookups stop at the first missing view and later ids are not checked. A layout
                // missing several views reports only the earliest in this order, from
                // bottomSheetDragHandler first to tvEditProfileModerationAlert last.
                break missingId;
            }
            id = R.id.btnSave;
            MaterialButton btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etEditProfileEmail;
            TextInputEditText etEditProfileEmail = rootView.findViewById(id);
            if (etEditProfileEmail == null) {
                break missingId;
            }
            id = R.id.etEditProfileLastname;
            TextInputEditText etEditProfileLastname = rootView.findViewById(id);
            if (etEditProfileLastname == null) {
                break missingId;
            }
            id = R.id.etEditProfileName;
            TextInputEditText etEditProfileName = rootView.findViewById(id);
            if (etEditProfileName == null) {
                break missingId;
            }
            id = R.id.etPhoneNumber;
            TextInputEditText etPhoneNumber = rootView.findViewById(id);
            if (etPhoneNumber == null) {
                break missingId;
            }
            id = R.id.pbEditProfileProgressBar;
            ProgressBar pbEditProfileProgressBar = rootView.findViewById(id);
            if (pbEditProfileProgressBar == null) {
                break missingId;
            }
            id = R.id.rgGenderContainer;
            RadioGroup rgGenderContainer = rootView.findViewById(id);
            if (rgGenderContainer == null) {
                break missingId;
            }
            id = R.id.svEditProfileContent;
            ScrollView svEditProfileContent = rootView.findViewById(id);
            if (svEditProfileContent == null) {
                break missingId;
            }
            id = R.id.tilBirthDate;
            TextInputLayout tilBirthDate = rootView.findViewById(id);
            if (tilBirthDate == null) {
                break missingId;
            }
            id = R.id.tilEmail;
            TextInputLayout tilEmail = rootView.findViewById(id);
            if (tilEmail == null) {
                break missingId;
            }
            id = R.id.tilName;
            TextInputLayout tilName = rootView.findViewById(id);
            if (tilName == null) {
                break missingId;
            }
            id = R.id.tilSurname;
            TextInputLayout tilSurname = rootView.findViewById(id);
            if (tilSurname == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvEditProfileModerationAlert;
            TextView tvEditProfileModerationAlert = rootView.findViewById(id);
            if (tvEditProfileModerationAlert == null) {
                break missingId;
            }
            // Casting to FrameLayout fails with a ClassCastException if the layout's root becomes
            // another type, even when all fifteen views were found.
            return new FragmentEditProfileBinding((FrameLayout) rootView, bottomSheetDragHandler, btnSave, etEditProfileEmail, etEditProfileLastname, etEditProfileName, etPhoneNumber, pbEditProfileProgressBar, rgGenderContainer, svEditProfileContent, tilBirthDate, tilEmail, tilName, tilSurname, toolbar, tvEditProfileModerationAlert);
        }
        // For example, if rgGenderContainer were removed from the layout, the first seven lookups
        // succeed, the eighth leaves id on rgGenderContainer, and the message ends with
        // id/rgGenderContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
