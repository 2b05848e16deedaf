/*
 * Shows products as card rows. onCreateViewHolder inflates the row view for the given view type
 * and wraps it in an ItemViewHolder, whose binding is built lazily by ItemBindingFactory on first
 * use. bind then writes the product's name and caption and asks Coil to load the product image
 * into the card.
 */
package obviria;

import coil.size.Scale;
import coil.request.ImageRequest;
import coil.Coil;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.BannerAction;
import app.catalog.model.Image;
import app.ui.diff.BaseViewHolder;
import app.ui.diff.SimpleDiffAdapter;
import app.ui.inflate.ViewInflater;

import com.pelraro.feat.databinding.RvObviRiaDetailsItemBinding;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Reflection;

import coil.ImageLoader;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Lists ObviRiaItem rows. Every item in this adapter must be of that type.
 */
public final class ObviRiaAdapter extends SimpleDiffAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed to ViewInflater as is, together with the parent.
        View view = ViewInflater.inflate(parent, "parent", viewType, parent, false);
        return new ItemViewHolder(view);
    }

    public final class ItemViewHolder extends BaseViewHolder {
        /**
         * Holds the KProperty for itemBinding, built once in the static block. bind passes it to
         * the lazy property's getValue.
         */
        public static final KProperty<Object>[] delegatedProperties;
        /**
         * Builds the binding from this holder on first read through ItemBindingFactory, which
         * throws if a required child view is missing from the row.
         */
        public final LazyViewBindingProperty itemBinding = new LazyViewBindingProperty<>(new ItemBindingFactory(1));

        static {
            PropertyReference1Impl property = new PropertyReference1Impl(ItemViewHolder.class, "itemBinding",
                    "getItemBinding()Lcom/pelraro/feat/databinding/RvObviRiaDetailsItemBinding;", 0);
            delegatedProperties = new KProperty[]{Reflection.property1(property)};
        }

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public final void bind() {
            int position = C();
            // The cast throws ClassCastException if the item at this position is not a
            // ObviRiaItem.
            BannerAction.Product product = ((ObviRiaItem) ObviRiaAdapter.this.getItem(position)).product;
            KProperty<Object> property = delegatedProperties[0];
            RvObviRiaDetailsItemBinding binding = (RvObviRiaDetailsItemBinding) itemBinding.getValue(this, property);
            binding.tvObviRiaName.setText(product.name);
            String caption = product.caption;
            binding.tvObviRiaCaption.setText(caption);
            Image image = product.image;
            // A product without an image leaves the image view as it is and starts no request.
            if (image != null) {
                ShapeableImageView imageView = binding.ivObviRiaImage;
                String url = image.url;
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                request.data(url);
                request.target(imageView);
                request.scale(Scale.FILL);
                // One drawable serves as the placeholder while loading, as the error image, and as
                // the fallback when the URL is null.
                request.placeholder(2131231138);
                request.error(2131231138);
                request.fallback(2131231138);
                // enqueue returns at once; Coil loads the image in the background and sets it on
                // imageView when it is done.
                imageLoader.enqueue(request.build());
            }
        }
    }
}
