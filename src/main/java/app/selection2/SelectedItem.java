/*
 * Lets any selection expose the option model it refers to through one getModifier call.
 */
package app.selection2;

import app.options.model.OptionViewModel;

public interface SelectedItem<D extends OptionViewModel> {

    D getModifier();
}
