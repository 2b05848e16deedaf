package app.selection2;

import app.options.model.OptionViewModel;

/**
 * Represents a selected modifier.
 */
public interface SelectedModifier<T extends OptionViewModel> {
    /**
     * Gets the label shown for the selected modifier.
     */
    String getLabel();

    /**
     * The modifier.
     */
    T getModifier();
}
