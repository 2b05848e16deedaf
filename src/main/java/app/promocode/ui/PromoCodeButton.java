/*
 * Drives a progress button through three display states: offering to generate a promo code,
 * generating, and showing the code. Callers set the state, enabled and buttonText fields, then
 * call render. render clears the progress indicator and applies the look for the current state.
 */
package app.promocode.ui;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;

import android.content.Context;
import android.content.res.ColorStateList;

import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.MaterialProgressButton;

import kotlin.enums.EnumEntries;

public final class PromoCodeButton {

    public final Context context;
    public final MaterialProgressButton button;

    public ButtonState state;
    public boolean enabled;
    public String buttonText;

    public PromoCodeButton(final Context context, final MaterialProgressButton button) {
        Intrinsics.checkNotNullParameter(ButtonState.TO_GENERATE, "initialState");
        this.context = context;
        this.button = button;
        // A new button starts in TO_GENERATE and enabled, with no text until buttonText is set.
        this.state = ButtonState.TO_GENERATE;
        this.enabled = true;
    }

    public final void render() {
        ButtonState state = this.state;
        MaterialProgressButton btn = button;
        // Progress is turned off first, so only GENERATING, which turns it back on, shows it.
        btn.updateProgressState(false);
        switch (state) {
            case TO_GENERATE:
                // Only this state uses the enabled field; the other two states always enable the
                // button.
                btn.setEnabled(enabled);
                btn.setText(CommonUtils.getString(R.string.promocode_to_generate));
                btn.setTextColor(ContextCompat.getColor(context, R.color.default_item_normal_underline));
                btn.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.default_accent_normal));
                btn.setIcon(null);
                break;
            case GENERATING:
                // GENERATING changes only enablement and progress, so text, colors and icon stay
                // from the previous render.
                btn.setEnabled(true);
                btn.updateProgressState(true);
                break;
            case PROMOCODE:
                btn.setEnabled(true);
                // buttonText is still null here if it was never assigned.
                btn.setText(buttonText);
                btn.setTextColor(ContextCompat.getColor(context, R.color.promo_promocode_text));
                btn.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.promo_promocode_background));
                btn.setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_copy));
                btn.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.default_background_normal)));
                break;
        }
    }

    public enum ButtonState {
        TO_GENERATE(),
        GENERATING(),
        PROMOCODE();

        private static final EnumEntries<ButtonState> ENTRIES = CommonUtils.enumEntriesOf(values());

        public static EnumEntries<ButtonState> getEntries() {
            return ENTRIES;
        }
    }

}
