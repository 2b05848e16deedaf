/*
 * Holds typed references to the big-dish row: a FrameLayout root containing an ExoPlayer
 * PlayerView, a placeholder image and a button. inflate creates the views from the layout and
 * delegates to bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first absent id. A layout edit that drops or renames one of them
 * therefore fails at bind time instead of leaving a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pelraro.feat.R;

/** The views of layout/rv_catalog_product_big_dish_item, as the generated binding would hold them. */
public final class RvCatalogProductBigDishItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PlayerView playerView;
    public final ImageView ivCatalogProductBigDishPlaceholder;
    public final Button button;

    private RvCatalogProductBigDishItemBinding(FrameLayout rootView, PlayerView playerView, ImageView ivCatalogProductBigDishPlaceholder, Button button) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.ivCatalogProductBigDishPlaceholder = ivCatalogProductBigDishPlaceholder;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RvCatalogProductBigDishItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_catalog_product_big_dish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvCatalogProductBigDishItemBinding bind(View rootView) {
        // The lookup searches rootView and all its descendants, so the player view may sit at any
        // depth inside the frame.
        PlayerView playerView = rootView.findViewById(R.id.player_view);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.player_view));
        }
        ImageView ivCatalogProductBigDishPlaceholder = rootView.findViewById(R.id.iv_catalog_product_big_dish_placeholder);
        if (ivCatalogProductBigDishPlaceholder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog_product_big_dish_placeholder));
        }
        Button button = rootView.findViewById(R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button));
        }
        // The root is cast to FrameLayout, so binding a view whose root is another type throws
        // ClassCastException even when all three children are present.
        return new RvCatalogProductBigDishItemBinding((FrameLayout) rootView, playerView, ivCatalogProductBigDishPlaceholder, button);
    }
}
