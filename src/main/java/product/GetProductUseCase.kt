package product

import app.profile.api.ProfileApi

/** Products through the nomenclature API (dishes, constructors, search). */
class GetProductUseCase(val productRepository: ProfileApi)
