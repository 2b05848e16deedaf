/*
 * Declares no views, and its getRoot returns null on every call.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding
{
	public PlaceholderBinding()
	{

	}

	@Override
	public View getRoot()
	{
		return null;
	}
}
