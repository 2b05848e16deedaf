package catalog.nomenclature

import app.order.api.OrderState
import app.profile.api.ProfileApi

/** Holds the catalog state and the nomenclature API. */
class CatalogNomenclatureHolder(@JvmField val catalogService: OrderState, @JvmField val nomenclatureApi: ProfileApi)
