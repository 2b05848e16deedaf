/*
 * Declares the Retrofit interface for the main mobile backend: places and catalog data, orders,
 * payment transactions, customer profile, file uploads, auth codes, cards, bonuses and
 * notifications. Each method is a suspend call. Most wrap their payload in BaseResponse, often
 * around ItemsResponse for lists, while a few return nothing. Paths split between a /not-secure/
 * prefix and a bare /api/ prefix, and some operations appear under both.
 */
package app.network.headers

import com.pelraro.remote.model.request.CreateOrderTransactionRequest
import com.pelraro.remote.model.request.CreateSavedCardOrderTransactionRequest
import com.pelraro.remote.model.request.CustomerAvatarRequest
import com.pelraro.remote.model.request.DeleteCustomerReasonRequest
import com.pelraro.remote.model.request.EditableCustomerDataRequest
import com.pelraro.remote.model.request.OrderFeedbackRequest
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.request.ProductSearchRequest
import com.pelraro.remote.model.request.ReadNotificationRequest
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest
import com.pelraro.remote.model.response.AddressResponse
import com.pelraro.remote.model.response.AddressSuggestionResponse
import com.pelraro.remote.model.response.AppSignResponse
import com.pelraro.remote.model.response.AuthTokensResponse
import com.pelraro.remote.model.response.BannersResponse
import com.pelraro.remote.model.response.BonusAccountResponse
import com.pelraro.remote.model.response.BonusTransactionResponse
import com.pelraro.remote.model.response.CatalogProductsResponse
import com.pelraro.remote.model.response.CategoryResponse
import com.pelraro.remote.model.response.CityAvailabilityResponse
import com.pelraro.remote.model.response.CityResponse
import com.pelraro.remote.model.response.ConstructorResponse
import com.pelraro.remote.model.response.CountryCodeResponse
import com.pelraro.remote.model.response.CountryResponse
import com.pelraro.remote.model.response.CreateCardTransactionResponse
import com.pelraro.remote.model.response.CreateSberPayTransactionResponse
import com.pelraro.remote.model.response.CreateTransactionResponse
import com.pelraro.remote.model.response.CustomerResponse
import com.pelraro.remote.model.response.DeliveryZoneResponse
import com.pelraro.remote.model.response.DetailedPersonalOfferResponse
import com.pelraro.remote.model.response.DishResponse
import com.pelraro.remote.model.response.FileResponse
import com.pelraro.remote.model.response.GiftRepurchaseAuthorizedResponse
import com.pelraro.remote.model.response.GiftRepurchaseNotAuthorizedResponse
import com.pelraro.remote.model.response.GlobalEventsResponse
import com.pelraro.remote.model.response.LegalDocumentResponse
import com.pelraro.remote.model.response.NotificationResponse
import com.pelraro.remote.model.response.OrderFeedbackReasonResponse
import com.pelraro.remote.model.response.OrderResponse
import com.pelraro.remote.model.response.OrderingValidationResponse
import com.pelraro.remote.model.response.PaymentCardResponse
import com.pelraro.remote.model.response.PersonalOfferResponse
import com.pelraro.remote.model.response.ProductSearchResponse
import com.pelraro.remote.model.response.PromotionResponse
import com.pelraro.remote.model.response.RestaurantResponse
import com.pelraro.remote.model.response.StopListResponse
import com.pelraro.remote.model.response.StoriesResponse
import com.pelraro.remote.model.response.TimeIntervalsResponse
import com.pelraro.remote.model.response.base.BaseResponse
import com.pelraro.remote.model.response.base.ItemsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * ignores any path the base URL carries. For these suspend calls Retrofit throws HttpException on
 * a non-2xx reply instead of returning a BaseResponse.
 */
interface MobileApiService {

  /**
   * Takes the same OrderRequest body as the validate and create calls and returns the allowed
   * payment types as bare strings inside BaseResponse.
   */
  @POST("/not-secure/api/v3/orders/available-payment-types")
  suspend fun getAvailablePaymentTypes(@Body orderRequest: OrderRequest): BaseResponse<List<String>>

  // Banners
  @GET("/not-secure/api/v1/banners/catalog/{catalogId}")
  suspend fun getBanners(@Path("catalogId") catalogId: String): BaseResponse<ItemsResponse<BannersResponse>>

  // Global events
  @GET("/not-secure/api/v1/global-events")
  suspend fun getGlobalEvents(): BaseResponse<GlobalEventsResponse>

  /**
   * Returns a single StoriesResponse for one id, not an ItemsResponse list like the banner call
   * above.
   */
  @GET("/not-secure/api/v1/stories/{storiesId}")
  suspend fun getStories(@Path("storiesId") storiesId: String): BaseResponse<StoriesResponse>

  /**
   * Feature info for a place comes back as an ItemsResponse of plain strings rather than model
   * objects.
   */
  @GET("/not-secure/api/v1/features-info/{placeId}")
  suspend fun getFeaturesInfo(
    @Path("placeId") placeId: String,
  ): BaseResponse<ItemsResponse<String>>

  // Places
  @GET("/not-secure/api/v1/places/countries")
  suspend fun getCountries(): BaseResponse<ItemsResponse<CountryResponse>>

  /**
   * Unlike getCountries, country codes arrive as a plain List inside BaseResponse, without the
   * ItemsResponse wrapper.
   */
  @GET("/not-secure/api/v1/places/countries/codes")
  suspend fun getCountryCodes(): BaseResponse<List<CountryCodeResponse>>

  @GET("/not-secure/api/v1/places/cities")
  suspend fun getCities(): BaseResponse<ItemsResponse<CityResponse>>

  /**
   * Returns the stop list for a delivery zone id. getRestaurantStopList below returns the same
   * StopListResponse shape for a restaurant id.
   */
  @GET("/not-secure/api/v1/places/delivery-zone/{id}/stop-list")
  suspend fun getStopList(@Path("id") id: String): BaseResponse<StopListResponse>

  /**
   * Looks a zone up by its id, whereas getDeliveryZone below finds it from a coordinate pair
   * within a city.
   */
  @GET("/not-secure/api/v1/places/delivery-zone/{id}")
  suspend fun getDeliveryZoneById(@Path("id") deliveryZoneId: String): BaseResponse<DeliveryZoneResponse>

  /**
   * All three query parameters are non-null, so Retrofit always sends latitude, longitude and
   * cityId together.
   */
  @GET("/not-secure/api/v1/places/delivery-zone")
  suspend fun getDeliveryZone(
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double,
    @Query("cityId") cityId: String,
  ): BaseResponse<DeliveryZoneResponse>

  @GET("/not-secure/api/v1/places/restaurants/{id}/stop-list")
  suspend fun getRestaurantStopList(@Path("id") restaurantId: String): BaseResponse<StopListResponse>

  /**
   * Both time-interval calls use v2 paths and the same TimeIntervalsResponse. This one is keyed by
   * delivery zone, getTimeIntervals by restaurant.
   */
  @GET("/not-secure/api/v2/places/delivery-zone/{id}/time-intervals")
  suspend fun getDeliveryZoneTimeIntervals(@Path("id") deliveryZoneId: String): BaseResponse<TimeIntervalsResponse>

  @GET("/not-secure/api/v2/places/restaurants/{id}/time-intervals")
  suspend fun getTimeIntervals(@Path("id") restaurantId: String): BaseResponse<TimeIntervalsResponse>

  /**
   * Retrofit URL-encodes the free-text query before sending it with cityId. The answer is an
   * AddressSuggestionResponse, not a single address.
   */
  @GET("/not-secure/api/v1/places/address")
  suspend fun searchAddress(
    @Query("query") query: String,
    @Query("cityId") cityId: String,
  ): BaseResponse<AddressSuggestionResponse>

  /**
   * Turns a coordinate pair into one AddressResponse. Unlike searchAddress, it sends no cityId.
   */
  @GET("/not-secure/api/v1/places/address/geolocate")
  suspend fun geolocateAddress(
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double,
  ): BaseResponse<AddressResponse>

  /**
   * Restaurants are listed per city, while getRestaurant fetches one by id.
   */
  @GET("/not-secure/api/v1/places/restaurants")
  suspend fun getRestaurants(
    @Query("cityId") cityId: String,
  ): BaseResponse<ItemsResponse<RestaurantResponse>>

  @GET("/not-secure/api/v1/places/restaurants/{id}")
  suspend fun getRestaurant(
    @Path("id") restaurantId: String,
  ): BaseResponse<RestaurantResponse>

  /**
   * Lives under the orders path although it checks a place id, and returns
   * CityAvailabilityResponse.
   */
  @GET("/not-secure/api/v2/orders/check-city/{id}")
  suspend fun checkOrderCity(@Path("id") placeId: String): BaseResponse<CityAvailabilityResponse>

  // Dishes and constructors
  @GET("/not-secure/api/v3/constructors/{id}")
  suspend fun getConstructor(
    @Path("id") dishId: String,
    @Query("catalogId") catalogId: String,
  ): BaseResponse<ConstructorResponse>

  /**
   * As with getConstructor above, the id goes into the path and catalogId is a required query
   * parameter.
   */
  @GET("/not-secure/api/v3/dishes/{id}")
  suspend fun getDish(
    @Path("id") dishId: String,
    @Query("catalogId") catalogId: String,
  ): BaseResponse<DishResponse>

  // Products
  @POST("/not-secure/api/v3/products/search")
  suspend fun searchProducts(@Body orderRequest: ProductSearchRequest): BaseResponse<ProductSearchResponse>

  // Catalog, Categories, Promotions
  @GET("/not-secure/api/v3/catalogs/{catalogId}/products")
  suspend fun getCatalogProducts(
    @Path("catalogId") catalogId: String,
    @Query("cityId") cityId: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
  ): BaseResponse<CatalogProductsResponse>

  @GET("/not-secure/api/v1/catalogs/{catalogId}/categories")
  suspend fun getCategories(
    @Path("catalogId") catalogId: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
    @Query("query") query: String,
    @Query("sortDirection") sortDirection: String,
    @Query("sortName") sortName: String,
  ): BaseResponse<ItemsResponse<CategoryResponse>>

  /**
   * Promotions are listed per catalog on v2, while getPromotion below fetches one by id on v1.
   */
  @GET("/not-secure/api/v2/promotions")
  suspend fun getPromotions(@Query("catalogId") catalogId: String): BaseResponse<ItemsResponse<PromotionResponse>>

  @GET("/not-secure/api/v1/promotions/{id}")
  suspend fun getPromotion(@Path("id") promotionId: String): BaseResponse<PromotionResponse>

  // Orders
  @POST("/api/v3/orders/create")
  suspend fun createOrder(@Body orderRequest: OrderRequest): BaseResponse<OrderResponse>

  /**
   * Paged like the catalog calls: a null limit or offset is dropped from the URL, and
   * sortDirection is always sent as a raw string.
   */
  @GET("/api/v3/orders")
  suspend fun getOrders(
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
    @Query("sortDirection") sortDirection: String,
  ): BaseResponse<ItemsResponse<OrderResponse>>

  /**
   * Despite the different names, validateOrderV4 and validateOrder both post to v4 validate. This
   * one uses the bare /api/ path, the other the /not-secure/ path.
   */
  @POST("/api/v4/orders/validate")
  suspend fun validateOrderV4(@Body orderRequest: OrderRequest): BaseResponse<OrderingValidationResponse>

  /**
   * Feedback reasons come from a /not-secure/ path, while sendFeedback below posts to /api/ and
   * reads its body as a plain String.
   */
  @GET("/not-secure/api/v1/feedback-reasons-by-rating")
  suspend fun getOrderFeedbackReasons(): BaseResponse<ItemsResponse<OrderFeedbackReasonResponse>>

  @POST("/api/v1/feedbacks")
  suspend fun sendFeedback(@Body orderRequest: OrderFeedbackRequest): BaseResponse<String>

  @POST("/not-secure/api/v4/orders/validate")
  suspend fun validateOrder(@Body orderRequest: OrderRequest): BaseResponse<OrderingValidationResponse>

  /**
   * Same v3 create path as createOrder, but under /not-secure/. Both send OrderRequest and return
   * OrderResponse.
   */
  @POST("/not-secure/api/v3/orders/create")
  suspend fun createOrderV3(@Body orderRequest: OrderRequest): BaseResponse<OrderResponse>

  @GET("/not-secure/api/v3/orders/{id}")
  suspend fun getOrder(@Path("id") orderId: String): BaseResponse<OrderResponse>

  // Legal documents
  @GET("/not-secure/api/v1/places/{placeId}/legals/documents")
  suspend fun getLegalDocuments(@Path("placeId") placeId: String): BaseResponse<List<LegalDocumentResponse>>

  // Personal offers
  @GET("/api/v1/personal-offers")
  suspend fun getPersonalOffers(): BaseResponse<List<PersonalOfferResponse>>

  @GET("/api/v1/personal-offers/{id}")
  suspend fun getPersonalOffer(@Path("id") offerId: String): BaseResponse<DetailedPersonalOfferResponse>

  /**
   * Posting to the open path returns the same DetailedPersonalOfferResponse that getPersonalOffer
   * reads.
   */
  @POST("/api/v1/personal-offers/{id}/open")
  suspend fun openPersonalOffer(@Path("id") offerId: String): BaseResponse<DetailedPersonalOfferResponse>

  // Gifts
  @GET("/api/v1/gift-repurchases")
  suspend fun getGiftRepurchasesAuthorized(@Query("cityId") cityId: String): BaseResponse<List<GiftRepurchaseAuthorizedResponse>>

  /**
   * Sends the same cityId query as the /api/ variant above but returns a different item type.
   */
  @GET("/not-secure/api/v1/gift-repurchases")
  suspend fun getGiftRepurchasesNotAuthorized(@Query("cityId") cityId: String): BaseResponse<List<GiftRepurchaseNotAuthorizedResponse>>

  // Customer
  @GET("/api/v1/customer/me")
  suspend fun getCustomer(): BaseResponse<CustomerResponse>

  /**
   * Returns nothing, because Retrofit discards the body of a Unit suspend call, so success means
   * only that no exception was thrown. deleteCustomer and uploadAvatar below behave the same way.
   */
  @POST("/api/v1/customer/me")
  suspend fun updateCustomer(@Body customerRequest: EditableCustomerDataRequest)

  @POST("/api/v1/customer/delete")
  suspend fun deleteCustomer(@Body deleteCustomerReasonRequest: DeleteCustomerReasonRequest)

  /**
   * The avatar goes as a request body object, not as a multipart part like uploadImage below.
   */
  @POST("/api/v1/customer/avatar")
  suspend fun uploadAvatar(@Body customerAvatarRequest: CustomerAvatarRequest)

  // Files
  @POST("/api/v1/audios")
  @Multipart
  suspend fun uploadAudio(@Part file: MultipartBody.Part): BaseResponse<FileResponse>

  @POST("/api/v1/images")
  @Multipart
  suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponse<FileResponse>

  @GET("/not-secure/api/v1/sign")
  suspend fun getAppSign(): BaseResponse<AppSignResponse>

  // Transactions
  @POST("/not-secure/api/v1/transactions/cash")
  suspend fun createCashTransaction(@Body transactionRequest: CreateOrderTransactionRequest): BaseResponse<CreateTransactionResponse>

  /**
   * Cash, terminal, card, sberpay and bonus transactions share CreateOrderTransactionRequest. Only
   * card and sberpay get their own response types; the others return CreateTransactionResponse.
   */
  @POST("/not-secure/api/v1/transactions/terminal")
  suspend fun createTerminalTransaction(@Body transactionRequest: CreateOrderTransactionRequest): BaseResponse<CreateTransactionResponse>

  @POST("/not-secure/api/v1/transactions/card")
  suspend fun createCardTransaction(@Body transactionRequest: CreateOrderTransactionRequest): BaseResponse<CreateCardTransactionResponse>

  @POST("/not-secure/api/v1/transactions/sberpay")
  suspend fun createSberPayTransaction(@Body transactionRequest: CreateOrderTransactionRequest): BaseResponse<CreateSberPayTransactionResponse>

  @POST("/not-secure/api/v1/transactions/bonus")
  suspend fun createBonusTransaction(@Body transactionRequest: CreateOrderTransactionRequest): BaseResponse<CreateTransactionResponse>

  /**
   * Needs its own request type and is the only transaction path under /api/ rather than
   * /not-secure/.
   */
  @POST("/api/v1/transactions/saved-card")
  suspend fun createSavedCardTransaction(@Body transactionRequest: CreateSavedCardOrderTransactionRequest): BaseResponse<CreateTransactionResponse>

  /**
   * The card is chosen by its first six and last four digits, sent as query parameters. With no
   * return type, failure shows only as an exception.
   */
  @DELETE("/api/v1/payment-cards")
  suspend fun deletePaymentCard(
    @Query("firstSix") cardFirstSix: String,
    @Query("lastFour") cardLastFour: String,
  )

  // Auth
  @POST("/not-secure/api/v1/auth/start")
  suspend fun requestAuthCode(@Body userCodeRequest: UserCodeGenerateRequest): BaseResponse<String>

  /**
   * Confirming the code yields AuthTokensResponse, the same type the refresh endpoint returns,
   * while requestAuthCode above gets only a plain string.
   */
  @POST("/not-secure/api/v1/auth/confirm")
  suspend fun confirmAuthCode(@Body userCodeRequest: UserCodeConfirmRequest): BaseResponse<AuthTokensResponse>

  // Payment cards
  @GET("/api/v1/payment-cards")
  suspend fun getPaymentCards(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
    @Query("sortName") sortName: String,
    @Query("sortDirection") sortDirection: String,
    @Query("placeId") placeId: String,
  ): BaseResponse<ItemsResponse<PaymentCardResponse>>

  /**
   * Bonus accounts are listed with no parameters. getBonusTransactions below pages one account's
   * history with a nullable limit and offset.
   */
  @GET("/api/v1/bonus-accounts")
  suspend fun getBonusAccounts(): BaseResponse<ItemsResponse<BonusAccountResponse>>

  @GET("/api/v1/bonus-accounts/{id}/transactions")
  suspend fun getBonusTransactions(
    @Path("id") bonusAccountId: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
  ): BaseResponse<ItemsResponse<BonusTransactionResponse>>

  /**
   * Same paging pattern as getOrders: a null limit or offset is left out, and sortDirection is
   * always sent.
   */
  @GET("/api/v1/notifications")
  suspend fun getNotifications(
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
    @Query("sortDirection") sortDirection: String,
  ): BaseResponse<ItemsResponse<NotificationResponse>>

  /**
   * Marks notifications read through a /not-secure/ path even though the list comes from /api/.
   * The body is read as a plain String.
   */
  @POST("/not-secure/api/v1/notifications/read")
  suspend fun readNotification(@Body notificationRequest: ReadNotificationRequest): BaseResponse<String>
}
