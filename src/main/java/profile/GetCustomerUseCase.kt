package profile

import customerapi.CustomerApi

/** The signed-in customer, from the customer api. */
class GetCustomerUseCase(@JvmField val customerApi: CustomerApi)
