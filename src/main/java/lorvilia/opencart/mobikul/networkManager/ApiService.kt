/*
 * Declares every store endpoint as a Retrofit method whose Call ApiClient enqueues. Each path is
 * relative to the base address, and every endpoint uses POST, even the ones that only read.
 * Methods that send fields carry FormUrlEncoded and those with no fields leave it off, because
 * Retrofit rejects a form-encoded method with no field and a Field on a method that is not
 * form-encoded. Each return type names the model Gson parses the answer into.
 */
package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.HomepageResponse
import lorvilia.opencart.mobikul.SessionResponse
import lorvilia.opencart.mobikul.downLoadInfo.DownLoadInfoFile
import lorvilia.opencart.mobikul.model.NotificationResponse
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.cart.AddToCartResponse
import lorvilia.opencart.mobikul.model.cart.CartResponse
import lorvilia.opencart.mobikul.model.cart.CountryResponse
import lorvilia.opencart.mobikul.model.cart.ShippingEstimate
import lorvilia.opencart.mobikul.model.checkout.CheckoutAddresses
import lorvilia.opencart.mobikul.model.checkout.ConfirmOrderResponse
import lorvilia.opencart.mobikul.model.checkout.PlaceOrderResponse
import lorvilia.opencart.mobikul.model.getaddressmodel.AddressInfo
import lorvilia.opencart.mobikul.model.getaddressmodel.GetAddress
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.model.getwishlist.GetWishlist
import lorvilia.opencart.mobikul.model.login.LoginResponse
import lorvilia.opencart.mobikul.model.orderreturnInfomodel.ReturnInfoModel
import lorvilia.opencart.mobikul.model.orderreturnmodel.ReturnListResponse
import lorvilia.opencart.mobikul.model.paymentmethodmodel.PaymentMethodModel
import lorvilia.opencart.mobikul.model.productlist.ProductListResponse
import lorvilia.opencart.mobikul.model.reviewlistmodel.ReviewListResponse
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchResponse
import lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod
import lorvilia.opencart.mobikul.model.subcategoryModel.CategoryResponse
import lorvilia.opencart.mobikul.model.version.VersionResponse
import lorvilia.opencart.mobikul.model.wishlist.ApiResponse
import lorvilia.opencart.mobikul.response.order.MyOrdersResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The store server's calls; the session token, language and currency go in headers. */
interface ApiService {
    /**
     * Has no fields, so the body is empty and only the headers identify the session.
     */
    @POST("session")
    fun session(): Call<SessionResponse>

    /**
     * Shares the session path with session and differs only in the model the same answer is parsed
     * into.
     */
    @POST("session")
    fun homeSession(): Call<HomepageResponse>

    /**
     * Has no fields, so the body is empty.
     */
    @POST("homepage")
    fun homepage(): Call<HomeDataModel>

    /**
     * Sends one product_id field; the answer's flag gives the product's resulting state.
     */
    @FormUrlEncoded
    @POST("addToWishlist")
    fun addToWishlist(@Field("product_id") productId: String): Call<ApiResponse>

    @POST("version")
    fun version(): Call<VersionResponse>

    @POST("wishlist")
    fun wishlist(): Call<GetWishlist>

    @FormUrlEncoded
    @POST("removeFromWishlist")
    fun removeFromWishlist(@Field("product_id") productId: String): Call<BaseModel>

    @FormUrlEncoded
    @POST("search")
    fun search(@Field("search") search: String): Call<SearchResponse>

    /**
     * Nullable fields are dropped when null, so any mix of search, category, brand, sort, order
     * and filter can be sent. page is an Int that Retrofit turns into text, so 3 goes out as "3".
     */
    @FormUrlEncoded
    @POST("products")
    fun products(
        @Field("search") search: String?,
        @Field("category_id") categoryId: String?,
        @Field("manufacturer_id") manufacturerId: String?,
        @Field("sort") sort: String?,
        @Field("order") order: String?,
        @Field("filter") filter: String?,
        @Field("page") page: Int
    ): Call<ProductListResponse>

    /**
     * A null category_id is omitted, which leaves the form empty.
     */
    @FormUrlEncoded
    @POST("categories")
    fun categories(@Field("category_id") categoryId: String?): Call<CategoryResponse>

    @FormUrlEncoded
    @POST("productDetail")
    fun productDetail(@Field("product_id") productId: String): Call<ProductDetail>

    /**
     * page and limit are sent as strings, and a null product_id is omitted.
     */
    @FormUrlEncoded
    @POST("reviews")
    fun reviews(
        @Field("product_id") productId: String?,
        @Field("page") page: String,
        @Field("limit") limit: String
    ): Call<ReviewListResponse>

    /** options: "option[optionId]" to the chosen value. */
    @FormUrlEncoded
    @POST("addToCart")
    fun addToCart(
        @Field("product_id") productId: String,
        @Field("quantity") quantity: String,
        @FieldMap options: Map<String, String>
    ): Call<AddToCartResponse>

    /**
     * The information id goes as text in information_id.
     */
    @FormUrlEncoded
    @POST("information")
    fun information(@Field("information_id") informationId: String): Call<lorvilia.opencart.mobikul.model.information.ApiResponse>

    @POST("notifications")
    fun notifications(): Call<NotificationResponse>

    /**
     * A null notification_id is omitted from the form.
     */
    @FormUrlEncoded
    @POST("deleteNotification")
    fun deleteNotification(@Field("notification_id") notificationId: String?): Call<BaseModel>

    /**
     * Has no fields; the session being ended is named only by the headers.
     */
    @POST("logout")
    fun logout(): Call<BaseModel>
    /**
     * Both credentials are required, non-null fields of the form body.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("email") email: String, @Field("password") password: String): Call<LoginResponse>

    /**
     * FieldMap sends each entry as its own form field under its key as given; Retrofit refuses
     * null keys or values, which the map's Kotlin type already rules out.
     */
    @FormUrlEncoded
    @POST("signUp")
    fun signUp(@FieldMap fields: Map<String, String>): Call<LoginResponse>

    /**
     * Same form shape as signUp, posted to a different path.
     */
    @FormUrlEncoded
    @POST("socialLogin")
    fun socialLogin(@FieldMap fields: Map<String, String>): Call<LoginResponse>

    /**
     * Has no fields, so the body is empty.
     */
    @POST("addressBook")
    fun addressBook(): Call<GetAddress>

    @FormUrlEncoded
    @POST("getAddress")
    fun getAddress(@Field("address_id") addressId: String): Call<AddressInfo>

    /**
     * Every map entry becomes a form field, so which address is written depends on the keys the
     * caller puts in.
     */
    @FormUrlEncoded
    @POST("saveAddress")
    fun saveAddress(@FieldMap fields: Map<String, String>): Call<BaseModel>

    @FormUrlEncoded
    @POST("deleteAddress")
    fun deleteAddress(@Field("address_id") addressId: String): Call<BaseModel>

    /**
     * Has no fields, so the body is empty.
     */
    @POST("cart")
    fun cart(): Call<CartResponse>

    /**
     * key names the cart line and quantity is text such as "3"; neither is checked on this side.
     */
    @FormUrlEncoded
    @POST("updateCart")
    fun updateCart(@Field("key") key: String, @Field("quantity") quantity: String): Call<CartResponse>

    @FormUrlEncoded
    @POST("removeFromCart")
    fun removeFromCart(@Field("key") key: String): Call<CartResponse>

    /**
     * Has no fields and answers with the resulting cart.
     */
    @POST("emptyCart")
    fun emptyCart(): Call<CartResponse>

    @FormUrlEncoded
    @POST("applyCoupon")
    fun applyCoupon(@Field("coupon") coupon: String): Call<CartResponse>

    @FormUrlEncoded
    @POST("applyVoucher")
    fun applyVoucher(@Field("voucher") voucher: String): Call<CartResponse>

    @POST("countries")
    fun countries(): Call<CountryResponse>

    /**
     * Null country or zone ids are omitted, while postcode is always sent.
     */
    @FormUrlEncoded
    @POST("estimateShipping")
    fun estimateShipping(
        @Field("country_id") countryId: String?,
        @Field("zone_id") zoneId: String?,
        @Field("postcode") postcode: String
    ): Call<ShippingEstimate>

    /**
     * Sends the chosen method as shipping_method and answers with the cart.
     */
    @FormUrlEncoded
    @POST("applyShipping")
    fun applyShipping(@Field("shipping_method") shippingMethod: String): Call<CartResponse>

    /** fields: firstname, lastname, email, telephone, city, postcode, country_id, zone_id. */
    @FormUrlEncoded
    @POST("guestCheckout")
    fun guestCheckout(@FieldMap fields: Map<String, String>): Call<ShippingMethod>

    /**
     * function is passed through as a form field, and address_id is required here, unlike in
     * paymentAddress and shippingAddress.
     */
    @FormUrlEncoded
    @POST("shippingMethods")
    fun shippingMethods(
        @Field("function") function: String,
        @Field("address_id") addressId: String
    ): Call<ShippingMethod>

    /**
     * All three fields are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("paymentMethods")
    fun paymentMethods(
        @Field("function") function: String,
        @Field("comment") comment: String,
        @Field("shipping_method") shippingMethod: String
    ): Call<PaymentMethodModel>

    /**
     * Only payment_method is sent.
     */
    @FormUrlEncoded
    @POST("confirmOrder")
    fun confirmOrder(@Field("payment_method") paymentMethod: String): Call<ConfirmOrderResponse>

    /**
     * Has no fields, so the body is empty.
     */
    @POST("placeOrder")
    fun placeOrder(): Call<PlaceOrderResponse>

    /**
     * A null address_id is omitted, so the call then only reads the addresses.
     */
    @FormUrlEncoded
    @POST("paymentAddress")
    fun paymentAddress(@Field("address_id") addressId: String?): Call<CheckoutAddresses>

    /**
     * A null address_id is omitted, so the call then only reads the addresses.
     */
    @FormUrlEncoded
    @POST("shippingAddress")
    fun shippingAddress(@Field("address_id") addressId: String?): Call<CheckoutAddresses>

    /**
     * page is sent as text.
     */
    @FormUrlEncoded
    @POST("myOrders")
    fun myOrders(@Field("page") page: String): Call<MyOrdersResponse>

    /**
     * Has no fields, so the body is empty.
     */
    @POST("returns")
    fun returns(): Call<ReturnListResponse>

    /**
     * The return id is sent as return_id.
     */
    @FormUrlEncoded
    @POST("returnInfo")
    fun returnInfo(@Field("return_id") returnId: String): Call<ReturnInfoModel>

    /** token: the session's token, which the Authorization header also carries. */
    @FormUrlEncoded
    @POST("downloads")
    fun getDownloadInfo(@Field("page") page: String, @Field("limit") limit: String,
                        @Field("token") token: String?): Call<DownLoadInfoFile>

    /** The customer's newsletter subscription (newsLetter 1 or 0). */
    @FormUrlEncoded
    @POST("getNewsletter")
    fun getNewsletter(@Field("token") token: String?): Call<BaseModel>

    /**
     * Both the new value and the token go as form fields, and a null token is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("setNewsletter")
    fun setNewsletter(@Field("newsletter") newsletter: String, @Field("token") token: String?): Call<BaseModel>

    /**
     * Shop name and description are sent exactly as given, empty or not.
     */
    @FormUrlEncoded
    @POST("becomeSeller")
    fun becomeSeller(@Field("shop_name") shopName: String, @Field("description") description: String): Call<BaseModel>
}
