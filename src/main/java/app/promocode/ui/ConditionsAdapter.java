/*
 * RecyclerView adapter that shows offer conditions as checkboxes. onCreateViewHolder inflates the
 * layout whose id arrives as the view-type argument. Each holder binds its ConditionItem by
 * setting the checkbox text to the condition text and the checked state to the highlighted flag.
 * The checkbox binding is created lazily through a view-binding delegate, which is keyed by a
 * property reference built once in the holder's static block.
 */
package app.promocode.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.OfferInfo;
import app.ui.inflate.ViewInflater;
import app.ui.binding.CheckBoxBinding;
import app.ui.diff.BaseViewHolder;
import app.ui.diff.SimpleDiffAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConditionsAdapter extends SimpleDiffAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int layoutRes) {
        // The view-type argument is passed straight through as the layout to inflate.
        View view = ViewInflater.inflate(parent, "parent", layoutRes, parent, false);
        // Loads the holder's delegated property table before the holder is created.
        KProperty<Object>[] PROPERTIES = ConditionViewHolder.properties;
        Intrinsics.checkNotNull(view);
        return new ConditionViewHolder(view);
    }

    public final class ConditionViewHolder extends BaseViewHolder {

        public static final KProperty<Object>[] properties;

        public final LazyViewBindingProperty binding = new LazyViewBindingProperty(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object o) {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                View itemView = viewHolder.itemView;
                // The root must be the CheckBox itself: a missing root fails with a message naming
                // rootView, and a root of any other type fails the cast below.
                if (itemView == null) {
                    throw new NullPointerException("rootView");
                }
                CheckBox box = (CheckBox) itemView;
                return new CheckBoxBinding(box);
            }
        });

        static {
            PropertyReference1Impl reference = new PropertyReference1Impl(ConditionViewHolder.class, "itemBinding", "getItemBinding()Lcom/pelraro/feat/databinding/RvPersonalOfferConditionItemBinding;", 0);
            properties = new KProperty[]{Reflection.property1(reference)};
        }

        public ConditionViewHolder(final View rootView) {
            super(rootView);
        }

        @Override
        public final void bind() {
            int position = C();
            OfferInfo.OfferText condition = ((ConditionItem) ConditionsAdapter.this.getItem(position)).condition;
            // Both lookups below use the same lazy delegate and property, so the binding is
            // created on first access and reused after that.
            KProperty<Object> property = properties[0];
            LazyViewBindingProperty binding = this.binding;
            ((CheckBoxBinding) binding.getValue(this, property)).checkBox.setText(condition.text);
            ((CheckBoxBinding) binding.getValue(this, properties[0])).checkBox.setChecked(condition.highlighted);
        }

    }

}
