package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelraro.feat.utils.view.PhoneEditText;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a button, a phone input and a text view. All three are final and set once.
 */
public final class PhoneBinding implements ViewBinding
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
