package catalog.nomenclature

import app.order.api.OrderState
import app.profile.api.ProfileApi

/** The catalog state and the nomenclature API, as the constructor's DI hands them in. */
class CatalogNomenclatureService(@JvmField val catalogService: OrderState, @JvmField val nomenclatureApi: ProfileApi)
