/*
 * Binds the phone entry layout. inflate builds the view tree from R.layout.fragment_auth_phone and
 * passes its root to bind. bind looks up the button, phone field and text view by id and wraps
 * them with the root LinearLayout. A missing view stops binding with an exception that names its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelraro.feat.R;

import com.pelraro.feat.utils.view.PhoneEditText;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

public final class PhoneBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NotNull
	public final MaterialButton button;

	@NotNull
	public final PhoneEditText phoneEditText;

	@NotNull
	public final AppCompatTextView textView;

	public PhoneBinding(@NotNull LinearLayout rootView, @NotNull MaterialButton button,
						@NotNull PhoneEditText phoneEditText,
						@NotNull AppCompatTextView textView)
	{
		this.rootView = rootView;
		this.button = button;
		this.phoneEditText = phoneEditText;
		this.textView = textView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static PhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflating with attachToRoot false returns the inflated root itself rather than the
		// parent, which is what bind needs. Attaching is then done by hand.
		View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PhoneBinding bind(@NonNull View rootView)
	{
		int id;
		// Each lookup sets id before searching, so breaking out of this block leaves id holding
		// the view that was not found.
		missingId: {
			id = R.id.button;
			MaterialButton button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			id = R.id.phoneEditText;
			PhoneEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
			if (phoneEditText == null) {
				break missingId;
			}
			id = R.id.textView;
			AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}
			// Casts the root to LinearLayout, so the layout's top-level view must be one.
			return new PhoneBinding((LinearLayout) rootView, button, phoneEditText, textView);
		}
		// getResourceName turns the numeric id into its resource name for the error message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
