package app.splash

import app.customerplace.CustomerPlaceService

/** Whether a customer place (address or restaurant) is saved; read through [repository]. */
class CheckCustomerPlaceAvailabilityUseCase(@JvmField val repository: CustomerPlaceService)
