/*
 * Forwards customer profile operations to the mobile API: avatar upload, profile update, deletion
 * with an optional reason, and fetching the profile. Requests are built from the arguments or
 * mapped from entities. Only the fetch returns data, which is mapped back to a customer.
 */
package app.remote.impl

import app.network.headers.MobileApiService
import app.profile.data.DatedRecord
import customer.Customer
import app.remote2.CustomerApi
import com.pelraro.remote.model.request.CustomerAvatarRequest
import com.pelraro.remote.model.request.DeleteCustomerReasonRequest
import com.pelraro.remote.model.request.EditableCustomerDataRequest
import com.pelraro.remote.model.response.CustomerResponse

class CustomerApiImpl(
    private val api: MobileApiService,
) : CustomerApi {
    override suspend fun uploadAvatar(path: String) {
        api.uploadAvatar(CustomerAvatarRequest(path))
    }

    override suspend fun updateCustomer(record: DatedRecord) {
        api.updateCustomer(EditableCustomerDataRequest.EntityMapper().mapFromEntity(record))
    }

    override suspend fun deleteCustomerReason(reason: String?) {
        // A null reason goes into the request unchanged.
        api.deleteCustomer(DeleteCustomerReasonRequest(reason))
    }

    override suspend fun getCustomer(): Customer {
        return CustomerResponse.EntityMapper().mapToEntity(api.getCustomer().result)
    }
}
