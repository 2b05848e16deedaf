package diagnostics

/** The selector picker's Dagger module (SelectorSelectionPresenter): it holds no state; its factories build the parts. */
class DiagnosticsModule
