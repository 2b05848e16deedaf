package ui.ralmerel

/** The presenter's names for the city picker's view, view state and rows (package ralmerel). */
typealias RalmeRelView = ralmerel.CitiesView
typealias RalmeRelViewState = ralmerel.CitiesViewState
typealias CityItem = ralmerel.CityRVItem
