package mapview

/** The map screen's view under the presenter's name for it. */
typealias MapView = app.ui.order.MapView2
