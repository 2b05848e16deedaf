/*
 * Recycler adapter that shows delivery condition rows and reports taps on them. Each
 * ConditionViewHolder builds its caption binding lazily through ItemBindingFactory and fills the
 * caption with the item's title in bind. On a caption click it looks up the ConditionItem at its
 * current position and passes that item's ConditionType to the ConditionClickListener given to the
 * adapter.
 */
package com.pelraro.feat.ui.deliveryaddressselection;

import kotlin.jvm.internal.PropertyReference1Impl;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CaptionBinding2;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import com.pelraro.feat.R;

import recycler.BaseViewHolder;
import recycler.SimpleDiffAdapter;

import views.ConfigFormatter;

public final class ConditionAdapter extends SimpleDiffAdapter {
    public final ConditionClickListener listener;

    public ConditionAdapter(ConditionClickListener onConditionClickListener) {
        super();
        listener = onConditionClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is treated as a layout resource id. The view is built before the check, and any
        // id other than the condition row layout then ends in an IllegalStateException.
        View view = ConfigFormatter.inflate(parent, "parent", viewType, parent, false);
        if (viewType != R.layout.rv_delivery_address_selection_item) {
            throw new IllegalStateException(viewType + " is unknown layout type");
        }
        return new ConditionViewHolder(view);
    }

    public final class ConditionViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static final kotlin.reflect.KProperty<Object>[] itemBindingProperties;
        public final LazyViewBindingProperty itemBinding$delegate = new LazyViewBindingProperty<>(new ItemBindingFactory(1));

        static {
            // This property reference is the KProperty key passed to the lazy delegate's getValue
            // on every binding lookup.
            PropertyReference1Impl itemBindingReference = new PropertyReference1Impl(ConditionViewHolder.class, "itemBinding",
                    "getItemBinding()Lcom/pelraro/feat/databinding/RvDeliveryAddressSelectionItemBinding;", 0);
            itemBindingProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(itemBindingReference)};
        }

        /**
         * Only the caption text is clickable, and the holder itself is its click listener.
         */
        public ConditionViewHolder(View itemView) {
            super(itemView);
            ((CaptionBinding2) itemBinding$delegate.getValue(this, itemBindingProperties[0])).captionText.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            int position = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, which is returned when the holder no longer has an
            // adapter position, for example while it is being removed. The click is then dropped.
            if (position == -1) {
                return;
            }
            ConditionAdapter.this.listener.onConditionClick(((ConditionItem) ConditionAdapter.this.getItem(position)).conditionType);
        }

        @Override
        public final void bind() {
            int position = getAdapterPosition();
            ConditionItem item = (ConditionItem) ConditionAdapter.this.getItem(position);
            ((CaptionBinding2) itemBinding$delegate.getValue(this, itemBindingProperties[0])).captionText.setText(item.title);
        }
    }
}
