package details

/** A dish of the restaurant's menu. */
typealias Dish = app.catalog.model.Dish
