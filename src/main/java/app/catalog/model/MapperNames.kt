package app.catalog.model

/* The map's load steps (app/ui/order) name the models' nested mappers without their outer class. */
typealias StoreMapper = Store.StoreMapper
typealias AddressMapper = Address.AddressMapper
typealias DeliveryConfigMapper = DeliveryConfig.DeliveryConfigMapper
typealias RestaurantDetailsMapper = RestaurantDetails.RestaurantDetailsMapper
