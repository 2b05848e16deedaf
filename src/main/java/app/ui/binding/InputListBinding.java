/*
 * Holds a text input field, an icon, a LinearLayout container and a RecyclerView from one layout.
 * The owner can read typed input and update the list through one binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;

public final class InputListBinding implements ViewBinding
{
	@NotNull
	public final TextInputEditText editText;

	@NotNull
	public final ImageView icon;

	@NotNull
	public final LinearLayout container;

	@NotNull
	public final RecyclerView recyclerView;

	public InputListBinding(@NotNull TextInputEditText editText,
							@NotNull ImageView icon,
							@NotNull LinearLayout container,
							@NotNull RecyclerView recyclerView)
	{
		this.editText = editText;
		this.icon = icon;
		this.container = container;
		this.recyclerView = recyclerView;
	}
}
