/*
 * Two suspend fetches by string id: one returns a Serializable, the other a NoticeEntity imported
 * as Customer.
 */
package app.remote3

import data.notice.NoticeEntity as Customer

import java.io.Serializable

interface CustomerRemoteSource {
    suspend fun fetchCustomerSerialized(customerId: String): Serializable

    suspend fun fetchCustomer(id: String): Customer
}
