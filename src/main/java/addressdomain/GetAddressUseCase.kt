package addressdomain

import app.data3.RemoteDataSource

/** The address at a point (the backend's geocoder, app.remote.impl.AddressApiImpl). */
class GetAddressUseCase(@JvmField val repository: RemoteDataSource)
