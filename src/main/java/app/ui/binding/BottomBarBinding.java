/*
 * Groups the bottom bar's views into one immutable holder: the navigation menu, the floating add
 * button and their enclosing linear layout, all passed in by the caller and never reassigned after
 * construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import bindings.ViewBindingMarker;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarBinding implements ViewBindingMarker {

    public final BottomNavigationView navigationBar;

    public final FloatingActionButton addButton;

    public final LinearLayout container;

    public BottomBarBinding(BottomNavigationView navigationBar, FloatingActionButton addButton,
            LinearLayout container) {
        this.navigationBar = navigationBar;
        this.addButton = addButton;
        this.container = container;
    }

}
