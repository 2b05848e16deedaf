/*
 * Binds the loyalty card layout: a ConstraintLayout root holding a Group and three TextViews.
 * Either inflate overload creates the view tree and passes it to bind, which looks up each child
 * by id. The first id it cannot find stops the lookup and ends in a NullPointerException that
 * names that id.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout view_profile_loyalty_card, written as the generated one would be. */
public final class ViewProfileLoyaltyCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupLoyaltyProgram;

    @NonNull
    public final TextView tvBonusPoints;

    @NonNull
    public final TextView tvBonusProgramDescription;

    @NonNull
    public final TextView tvBonusProgramTitle;

    /**
     * Only bind calls this, and only after all four child lookups have returned a view, so every
     * field is non-null.
     */
    private ViewProfileLoyaltyCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLoyaltyProgram, @NonNull TextView tvBonusPoints, @NonNull TextView tvBonusProgramDescription, @NonNull TextView tvBonusProgramTitle) {
        this.rootView = rootView;
        this.groupLoyaltyProgram = groupLoyaltyProgram;
        this.tvBonusPoints = tvBonusPoints;
        this.tvBonusProgramDescription = tvBonusProgramDescription;
        this.tvBonusProgramTitle = tvBonusProgramTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView gives the same tree either way; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.view_profile_loyalty_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileLoyaltyCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the first
        // missing view, for example tvBonusPoints when only the group was found.
        missingId: {
            id = R.id.groupLoyaltyProgram;
            Group groupLoyaltyProgram = rootView.findViewById(id);
            if (groupLoyaltyProgram == null) {
                break missingId;
            }
            id = R.id.tvBonusPoints;
            TextView tvBonusPoints = rootView.findViewById(id);
            if (tvBonusPoints == null) {
                break missingId;
            }
            id = R.id.tvBonusProgramDescription;
            TextView tvBonusProgramDescription = rootView.findViewById(id);
            if (tvBonusProgramDescription == null) {
                break missingId;
            }
            id = R.id.tvBonusProgramTitle;
            TextView tvBonusProgramTitle = rootView.findViewById(id);
            if (tvBonusProgramTitle == null) {
                break missingId;
            }
            // The root passed in must be the layout's ConstraintLayout; any other view type throws
            // ClassCastException here.
            return new ViewProfileLoyaltyCardBinding((ConstraintLayout) rootView, groupLoyaltyProgram, tvBonusPoints, tvBonusProgramDescription, tvBonusProgramTitle);
        }
        // getResourceName gives the full name in package:type/entry form, which the exception
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
