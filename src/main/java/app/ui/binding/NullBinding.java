/*
 * Binding with no views, and its getRoot returns null on every call.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class NullBinding implements ViewBinding
{
	public NullBinding()
	{

	}

	@Override
	public View getRoot()
	{
		return null;
	}
}
