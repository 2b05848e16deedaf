/*
 * Attach listener for a FragmentManager. On each attached fragment, it makes host the listener of
 * an AddonSelectionFragment or the groupListener of a SelectorSelectionFragment, and ignores every
 * other fragment. Selections made in those child screens therefore reach the product screen.
 */
package app.product;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.addon.selection.AddonSelectionFragment;
import ui.selector.SelectorSelectionFragment;

/**
 * Колбек, назначающий экран товара слушателем выбора во вложенных фрагментах.
 */
public final class ParentAttachCallback implements FragmentOnAttachListener {

    public final ProductDetailsFragment host;

    public ParentAttachCallback(ProductDetailsFragment host) {
        this.host = host;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment fragment) {
        if (fragment instanceof AddonSelectionFragment) {
            ((AddonSelectionFragment) fragment).listener = host;

        } else if (fragment instanceof SelectorSelectionFragment) {
            ((SelectorSelectionFragment) fragment).groupListener = host;
        }
    }
}
