/*
 * Watches touches on the phone entry and acts only on finger lift. It reads the text of the inner
 * etPhone of the binding's PhoneEditText and replaces a null or empty value with an empty string.
 * It always returns false, so the touch is not consumed and the field's normal handling still
 * runs.
 */
package ui.auth.phone;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PhoneBinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelraro.feat.utils.view.PhoneEditText;

public final class PhoneTouchListener implements View.OnTouchListener {
    public final PhoneBinding binding;

    public PhoneTouchListener(PhoneBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        KProperty<Object>[] properties = new KProperty[0];
        PhoneBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // On finger up an empty phone field is reset to an empty string
        if(event.getAction() == 1) {
            PhoneEditText phoneEditText = binding.phoneEditText;
            AppCompatEditText etPhone = phoneEditText.getEtPhone();
            CharSequence text;
            if (etPhone != null) {
                text = etPhone.getText();
            } else {
                text = null;
            }
            // A missing etPhone also yields null text; the second null check then skips setText.
            if (text == null || text.length() == 0) {
                TextView textView = phoneEditText.getEtPhone();
                if (textView != null) {
                    textView.setText("");
                }
            }
        }
        return false;
    }
}
