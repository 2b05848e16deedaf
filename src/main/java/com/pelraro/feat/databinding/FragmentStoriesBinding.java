/*
 * Holds typed references to the views of the stories layout: a FrameLayout root with the stories
 * view, a multi-segment progress bar, a loading progress bar and a button. inflate builds the tree
 * and passes its root to bind, which looks up the four views in order and throws on the first one
 * absent. A returned binding therefore always has all four fields set, and they are final.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.MultiProgressBar;
import com.pelraro.feat.utils.view.StoriesView;

/** View binding of layout fragment_stories, written as the generated one would be. */
public final class FragmentStoriesBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StoriesView storiesView;

    @NonNull
    public final MultiProgressBar storiesProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton btnStory;

    private FragmentStoriesBinding(@NonNull FrameLayout rootView, @NonNull StoriesView storiesView,
            @NonNull MultiProgressBar storiesProgress, @NonNull ProgressBar progressBar,
            @NonNull MaterialButton btnStory) {
        this.rootView = rootView;
        this.storiesView = storiesView;
        this.storiesProgress = storiesProgress;
        this.progressBar = progressBar;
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
        // Attach is false so inflate returns the layout root, not the parent; addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order storiesView, storiesProgress, progressBar, btnStory; id is set
        // before each, so a break leaves it on the first view not found.
        missingId: {
            id = R.id.storiesView;
            StoriesView storiesView = ViewBindings.findChildViewById(rootView, id);
            if (storiesView == null) {
                break missingId;
            }
            id = R.id.storiesProgress;
            MultiProgressBar storiesProgress = ViewBindings.findChildViewById(rootView, id);
            if (storiesProgress == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.btnStory;
            MaterialButton btnStory = ViewBindings.findChildViewById(rootView, id);
            if (btnStory == null) {
                break missingId;
            }
            // Reached only when all four views were found, so every field is set.
            return new FragmentStoriesBinding((FrameLayout) rootView, storiesView, storiesProgress,
                    progressBar, btnStory);
        }
        // For example, a layout without btnStory leaves id at R.id.btnStory, and that resource's
        // name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
