/*
 * RecyclerView adapter for the country picker. It inflates one row layout per holder and fills
 * each row with a flag emoji built from the ISO code, the country name and the phone prefix. Taps
 * go to the listener given at construction. Each holder installs its click handler once, when
 * created, and the handler reads the item only when tapped.
 */
package auth.countrycode.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseViewHolder;
import adapters.SimpleDiffAdapter;

import app.common.FlagEmoji;

import databinding.RvAuthCountryCodeItemBinding;

import kotlin.jvm.internal.Reflection;
public final class CountryAdapter extends SimpleDiffAdapter {
    /**
     * Receives the tapped country; ClickHandler reaches it through this field.
     */
    public final CountrySelectListener listener;

    /**
     * The CountryCodeResultHandler is stored as the CountrySelectListener, so that type must
     * implement the interface.
     */
    public CountryAdapter(CountryCodeResultHandler countryCodeResultHandler) {
        this.listener = countryCodeResultHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // layout rv_auth_country_code_item
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558614, viewGroup, false);
        return new CountryViewHolder(viewInflate);
    }

    public final class CountryViewHolder extends BaseViewHolder {
        /**
         * Descriptor of the lazily delegated binding property; index 0 is the only entry and is
         * passed on every read of the binding.
         */
        public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CountryViewHolder.class, "binding", "getBinding()Lcom/example/app/databinding/RvAuthCountryCodeItemBinding;", 0))};
        public final LazyViewBindingProperty binding;

        public CountryViewHolder(View view) {
            super(view);
            // The binding is created on first read by CountryItemBindingFactory, which throws if a
            // required child is missing. The next statement reads it right away, so this happens
            // during construction, when the row's click handler is attached.
            this.binding = new LazyViewBindingProperty(new CountryItemBindingFactory(1));
            ((RvAuthCountryCodeItemBinding) this.binding.getValue(this, $$delegatedProperties[0])).layout.setOnClickListener(new ClickHandler(CountryAdapter.this, 0, this));
        }

        @Override
        public final void bind() {
            // The item is looked up afresh on every bind, with the same C() call the click handler
            // uses.
            int position = C();
            CountryAdapter countryAdapter = CountryAdapter.this;
            CountryItem item = (CountryItem) countryAdapter.getItem(position);
            KProperty<Object> property = $$delegatedProperties[0];
            RvAuthCountryCodeItemBinding binding = (RvAuthCountryCodeItemBinding) this.binding.getValue(this, property);
            // The title shows the flag emoji converted from the ISO code, not the code itself.
            binding.title.setText(FlagEmoji.toFlagEmoji(item.iso));
            binding.subtitle.setText(item.name);
            binding.caption.setText(item.phonePrefix);
        }
    }
}
