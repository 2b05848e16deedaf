package pagestate

/** The tabs controller's names for the delivery sheet's page states (one set, in app.delivery.state). */
typealias PageState = app.delivery.state.PageState
typealias BaseStateController = app.delivery.state.BaseStateController
typealias AddressStateController = app.delivery.state.AddressStateController
typealias RestaurantsStateController = app.delivery.state.RestaurantsStateController
