/*
 * Builds the row binding for ObviRiaAdapter's item holders. Given a ViewHolder, it looks up the
 * image, caption and name child views inside the holder's item view and wraps them in a
 * RvObviRiaDetailsItemBinding. The lookups run in a fixed order and stop at the first view that is
 * not found. The ID of that view is then put into the NullPointerException message.
 */
package obviria;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelraro.feat.databinding.RvObviRiaDetailsItemBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemBindingFactory extends Lambda implements Function1 {

    /**
     * The arity goes to Kotlin's Lambda base. The adapter creates this factory with 1, which
     * matches the single-argument invoke.
     */
    public ItemBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) value;
        View itemView = viewHolder.itemView;
        // missingId always holds the ID of the view about to be looked up, so when a lookup
        // returns null the error message names exactly that view.
        int missingId = 2131362324;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131362324);
        if (imageView != null) {
            missingId = 2131362944;
            AppCompatTextView captionView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362944);
            if (captionView != null) {
                missingId = 2131362945;
                AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362945);
                if (nameView != null) {
                    // The item root must be a card
                    MaterialCardView root = (MaterialCardView) itemView;
                    return new RvObviRiaDetailsItemBinding(imageView, captionView, nameView);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
