/*
 * Turns a view holder into its caption binding for the lazy binding delegate that
 * ConditionViewHolder uses.
 */
package com.pelraro.feat.ui.deliveryaddressselection;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CaptionBinding2;

// Creates the item binding from the root view of a view holder.
public final class ItemBindingFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
        View rootView = viewHolder.itemView;
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The row's root view must itself be the TextView, and any other root type throws
        // ClassCastException.
        TextView view = (TextView) rootView;
        return new CaptionBinding2(view);
    }

    /**
     * ConditionAdapter passes 1, which is the lambda's argument count.
     */
    public ItemBindingFactory(int arity) {
        super(arity);
    }
}
