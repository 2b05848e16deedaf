/*
 * Declares Retrofit suspend calls to the long-polling endpoints for one order id, covering changes
 * to the order, its transactions and its courier. Each result is a BaseResponse wrapping a
 * LongPollResponse. The transaction and courier calls pass a timeout query in seconds, while the
 * order-change call sends none.
 */
package app.network.headers

import com.pelraro.remote.model.response.CourierResponse
import com.pelraro.remote.model.response.OrderResponse
import com.pelraro.remote.model.response.TransactionResponse
import com.pelraro.remote.model.response.base.BaseResponse
import com.pelraro.remote.model.response.base.LongPollResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LongPollApi {

  @GET("/not-secure/api/v2/orders/long-polling/{id}/change")
  suspend fun getOrderChangeLongPoll(@Path("id") orderId: String): BaseResponse<LongPollResponse<OrderResponse>>

  @GET("/not-secure/api/v1/transactions/long-polling/orders/{id}")
  suspend fun getTransactionsLongPoll(
    @Path("id") orderId: String,
    @Query("timeout") timeoutInSeconds: Int,
  ): BaseResponse<LongPollResponse<List<TransactionResponse>>>

  @GET("/not-secure/api/v3/orders/long-polling/{id}/courier")
  suspend fun getCourierLongPoll(
    @Path("id") orderId: String,
    @Query("timeout") timeoutSeconds: Int,
  ): BaseResponse<LongPollResponse<CourierResponse>>
}
