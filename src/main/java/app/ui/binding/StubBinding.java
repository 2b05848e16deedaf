/*
 * Declares no views, and its getRoot returns null on every call.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class StubBinding implements ViewBinding
{
	public StubBinding()
	{

	}

	@Override
	public View getRoot()
	{
		return null;
	}
}
