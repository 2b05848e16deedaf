/*
 * Binds a layout whose root is a single SelectableTextField, and getRoot returns that field as a
 * plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.utils.view.SelectableTextField;

import org.jetbrains.annotations.NotNull;

public final class SelectableFieldBinding implements ViewBinding
{
	@NotNull
	public final SelectableTextField field;

	public SelectableFieldBinding(@NotNull SelectableTextField field)
	{
		this.field = field;
	}

	@Override
	@NotNull
	public View getRoot()
	{
		return field;
	}
}
