package modules

/** The add-on picker's Dagger module (AddonSelectionPresenter): it holds no state; its factories build the parts. */
class AddonModule
