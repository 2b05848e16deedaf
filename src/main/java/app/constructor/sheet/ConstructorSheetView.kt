package app.constructor.sheet

/** The summary step's name for the constructor sheet's listener. */
typealias ConstructorSheetView = ui.constructorsheet.ConstructorSheetListener
