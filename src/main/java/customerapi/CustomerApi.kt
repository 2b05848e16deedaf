package customerapi

import app.profile.data.DatedRecord
import customer.Customer

/** The signed-in customer's profile at the backend. Implemented by app.remote.impl.CustomerApiImpl. */
interface CustomerApi {
    suspend fun uploadAvatar(path: String)

    suspend fun updateCustomer(record: DatedRecord)

    suspend fun deleteCustomerReason(reason: String?)

    suspend fun getCustomer(): Customer
}
