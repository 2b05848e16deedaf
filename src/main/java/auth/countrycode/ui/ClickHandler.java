/*
 * Serves as one click listener for two jobs, chosen by the type code. With 0 it reports the tapped
 * country row to the adapter's selection listener. With any other value it hands an event's
 * payload to a consumer. Target and argument are cast according to type, so a caller must pair
 * them correctly or the click fails with ClassCastException.
 */
package auth.countrycode.ui;

import android.view.View;

import consumers.EventConsumer;

import events.Event;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    // 0: a country row was clicked; any other value forwards an event payload to a consumer
    public final int type;
    public final Object target;
    public final Object argument;

    public ClickHandler(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CountryAdapter countryAdapter = (CountryAdapter) this.target;
                CountryAdapter.CountryViewHolder countryViewHolder = (CountryAdapter.CountryViewHolder) this.argument;
                // The item is fetched when the click happens, using the value C() gives at that
                // moment (the same call bind() uses), not a value captured when the listener was
                // made.
                CountryItem country = (CountryItem) countryAdapter.getItem(countryViewHolder.C());
                // If the lookup gives null, this throws NullPointerException before the listener
                // is reached.
                Objects.requireNonNull(country);
                countryAdapter.listener.onCountrySelected(country);
                return;
            default:
                EventConsumer eventConsumer = (EventConsumer) this.target;
                Event event = (Event) this.argument;
                try {
                    eventConsumer.accept(event.payload);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
