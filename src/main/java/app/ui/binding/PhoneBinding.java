package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelraro.feat.utils.view.PhoneEditText;
import com.google.android.material.button.MaterialButton;

import g2.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a button, a phone input and a text view. All three are final and set once.
 */
public final class PhoneBinding implements a_2
{
	@NotNull
	public final MaterialButton button;

	@NotNull
	public final PhoneEditText phoneEditText;

	@NotNull
	public final AppCompatTextView textView;

	public PhoneBinding(@NotNull MaterialButton button,
						@NotNull PhoneEditText phoneEditText,
						@NotNull AppCompatTextView textView)
	{
		this.button = button;
		this.phoneEditText = phoneEditText;
		this.textView = textView;
	}
}
