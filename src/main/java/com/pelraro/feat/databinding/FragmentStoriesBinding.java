package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_stories, written as the generated one would be. */
public final class FragmentStoriesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivStory;

    @NonNull
    public final Button btnStory;

    private FragmentStoriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStory,
            @NonNull Button btnStory) {
        this.rootView = rootView;
        this.ivStory = ivStory;
        this.btnStory = btnStory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivStory;
            ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
            if (ivStory == null) {
                break missingId;
            }
            id = R.id.btnStory;
            Button btnStory = ViewBindings.findChildViewById(rootView, id);
            if (btnStory == null) {
                break missingId;
            }
            return new FragmentStoriesBinding((FrameLayout) rootView, ivStory, btnStory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
