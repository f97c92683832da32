package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.HomepageResponse
import lorvilia.opencart.mobikul.SessionResponse
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import retrofit2.Call
import retrofit2.http.POST

/** The store server's calls; the session token, language and currency go in headers. */
interface ApiService {
    @POST("session")
    fun session(): Call<SessionResponse>

    @POST("session")
    fun homeSession(): Call<HomepageResponse>

    @POST("homepage")
    fun homepage(): Call<HomeDataModel>

    @retrofit2.http.FormUrlEncoded
    @POST("addToWishlist")
    fun addToWishlist(@retrofit2.http.Field("product_id") productId: String): Call<lorvilia.opencart.mobikul.model.wishlist.ApiResponse>

    @POST("version")
    fun version(): Call<lorvilia.opencart.mobikul.model.version.VersionResponse>

    @POST("wishlist")
    fun wishlist(): Call<lorvilia.opencart.mobikul.model.getwishlist.GetWishlist>

    @retrofit2.http.FormUrlEncoded
    @POST("removeFromWishlist")
    fun removeFromWishlist(@retrofit2.http.Field("product_id") productId: String): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>

    @retrofit2.http.FormUrlEncoded
    @POST("search")
    fun search(@retrofit2.http.Field("search") search: String): Call<lorvilia.opencart.mobikul.model.searchproductmodel.SearchResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("products")
    fun products(
        @retrofit2.http.Field("search") search: String?,
        @retrofit2.http.Field("category_id") categoryId: String?,
        @retrofit2.http.Field("manufacturer_id") manufacturerId: String?,
        @retrofit2.http.Field("sort") sort: String?,
        @retrofit2.http.Field("order") order: String?,
        @retrofit2.http.Field("filter") filter: String?,
        @retrofit2.http.Field("page") page: Int
    ): Call<lorvilia.opencart.mobikul.model.productlist.ProductListResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("categories")
    fun categories(@retrofit2.http.Field("category_id") categoryId: String?): Call<lorvilia.opencart.mobikul.model.subcategoryModel.CategoryResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("productDetail")
    fun productDetail(@retrofit2.http.Field("product_id") productId: String): Call<lorvilia.opencart.mobikul.model.getproduct.ProductDetail>

    @retrofit2.http.FormUrlEncoded
    @POST("reviews")
    fun reviews(
        @retrofit2.http.Field("product_id") productId: String?,
        @retrofit2.http.Field("page") page: String,
        @retrofit2.http.Field("limit") limit: String
    ): Call<lorvilia.opencart.mobikul.model.reviewlistmodel.ReviewListResponse>

    /** options: "option[optionId]" to the chosen value. */
    @retrofit2.http.FormUrlEncoded
    @POST("addToCart")
    fun addToCart(
        @retrofit2.http.Field("product_id") productId: String,
        @retrofit2.http.Field("quantity") quantity: String,
        @retrofit2.http.FieldMap options: Map<String, String>
    ): Call<lorvilia.opencart.mobikul.model.cart.AddToCartResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("information")
    fun information(@retrofit2.http.Field("information_id") informationId: String): Call<lorvilia.opencart.mobikul.model.information.ApiResponse>

    @POST("notifications")
    fun notifications(): Call<lorvilia.opencart.mobikul.model.NotificationResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("deleteNotification")
    fun deleteNotification(@retrofit2.http.Field("notification_id") notificationId: String?): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>

    @POST("logout")
    fun logout(): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>
    @retrofit2.http.FormUrlEncoded
    @POST("login")
    fun login(@retrofit2.http.Field("email") email: String, @retrofit2.http.Field("password") password: String): Call<lorvilia.opencart.mobikul.model.login.LoginResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("signUp")
    fun signUp(@retrofit2.http.FieldMap fields: Map<String, String>): Call<lorvilia.opencart.mobikul.model.login.LoginResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("socialLogin")
    fun socialLogin(@retrofit2.http.FieldMap fields: Map<String, String>): Call<lorvilia.opencart.mobikul.model.login.LoginResponse>

    @POST("addressBook")
    fun addressBook(): Call<lorvilia.opencart.mobikul.model.getaddressmodel.GetAddress>

    @retrofit2.http.FormUrlEncoded
    @POST("getAddress")
    fun getAddress(@retrofit2.http.Field("address_id") addressId: String): Call<lorvilia.opencart.mobikul.model.getaddressmodel.AddressInfo>

    @retrofit2.http.FormUrlEncoded
    @POST("saveAddress")
    fun saveAddress(@retrofit2.http.FieldMap fields: Map<String, String>): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>

    @retrofit2.http.FormUrlEncoded
    @POST("deleteAddress")
    fun deleteAddress(@retrofit2.http.Field("address_id") addressId: String): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>

    @POST("cart")
    fun cart(): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("updateCart")
    fun updateCart(@retrofit2.http.Field("key") key: String, @retrofit2.http.Field("quantity") quantity: String): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("removeFromCart")
    fun removeFromCart(@retrofit2.http.Field("key") key: String): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    @POST("emptyCart")
    fun emptyCart(): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("applyCoupon")
    fun applyCoupon(@retrofit2.http.Field("coupon") coupon: String): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("applyVoucher")
    fun applyVoucher(@retrofit2.http.Field("voucher") voucher: String): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    @POST("countries")
    fun countries(): Call<lorvilia.opencart.mobikul.model.cart.CountryResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("estimateShipping")
    fun estimateShipping(
        @retrofit2.http.Field("country_id") countryId: String?,
        @retrofit2.http.Field("zone_id") zoneId: String?,
        @retrofit2.http.Field("postcode") postcode: String
    ): Call<lorvilia.opencart.mobikul.model.cart.ShippingEstimate>

    @retrofit2.http.FormUrlEncoded
    @POST("applyShipping")
    fun applyShipping(@retrofit2.http.Field("shipping_method") shippingMethod: String): Call<lorvilia.opencart.mobikul.model.cart.CartResponse>

    /** fields: firstname, lastname, email, telephone, city, postcode, country_id, zone_id. */
    @retrofit2.http.FormUrlEncoded
    @POST("guestCheckout")
    fun guestCheckout(@retrofit2.http.FieldMap fields: Map<String, String>): Call<lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod>

    @retrofit2.http.FormUrlEncoded
    @POST("shippingMethods")
    fun shippingMethods(
        @retrofit2.http.Field("function") function: String,
        @retrofit2.http.Field("address_id") addressId: String
    ): Call<lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod>

    @retrofit2.http.FormUrlEncoded
    @POST("paymentMethods")
    fun paymentMethods(
        @retrofit2.http.Field("function") function: String,
        @retrofit2.http.Field("comment") comment: String,
        @retrofit2.http.Field("shipping_method") shippingMethod: String
    ): Call<lorvilia.opencart.mobikul.model.paymentmethodmodel.PaymentMethodModel>

    @retrofit2.http.FormUrlEncoded
    @POST("confirmOrder")
    fun confirmOrder(@retrofit2.http.Field("payment_method") paymentMethod: String): Call<lorvilia.opencart.mobikul.model.checkout.ConfirmOrderResponse>

    @POST("placeOrder")
    fun placeOrder(): Call<lorvilia.opencart.mobikul.model.checkout.PlaceOrderResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("paymentAddress")
    fun paymentAddress(@retrofit2.http.Field("address_id") addressId: String?): Call<lorvilia.opencart.mobikul.model.checkout.CheckoutAddresses>

    @retrofit2.http.FormUrlEncoded
    @POST("shippingAddress")
    fun shippingAddress(@retrofit2.http.Field("address_id") addressId: String?): Call<lorvilia.opencart.mobikul.model.checkout.CheckoutAddresses>

    @retrofit2.http.FormUrlEncoded
    @POST("myOrders")
    fun myOrders(@retrofit2.http.Field("page") page: String): Call<lorvilia.opencart.mobikul.response.order.MyOrdersResponse>

    @POST("returns")
    fun returns(): Call<lorvilia.opencart.mobikul.model.orderreturnmodel.ReturnListResponse>

    @retrofit2.http.FormUrlEncoded
    @POST("returnInfo")
    fun returnInfo(@retrofit2.http.Field("return_id") returnId: String): Call<lorvilia.opencart.mobikul.model.orderreturnInfomodel.ReturnInfoModel>

    /** token: the session's token, which the Authorization header also carries. */
    @retrofit2.http.FormUrlEncoded
    @POST("downloads")
    fun getDownloadInfo(@retrofit2.http.Field("page") page: String, @retrofit2.http.Field("limit") limit: String,
                        @retrofit2.http.Field("token") token: String?): Call<lorvilia.opencart.mobikul.downLoadInfo.DownLoadInfoFile>

    /** The customer's newsletter subscription (newsLetter 1 or 0). */
    @retrofit2.http.FormUrlEncoded
    @POST("getNewsletter")
    fun getNewLetter(@retrofit2.http.Field("token") token: String?): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>

    @retrofit2.http.FormUrlEncoded
    @POST("setNewsletter")
    fun setNewLetter(@retrofit2.http.Field("newsletter") newsletter: String, @retrofit2.http.Field("token") token: String?): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>

    @retrofit2.http.FormUrlEncoded
    @POST("becomeSeller")
    fun becomeSeller(@retrofit2.http.Field("shop_name") shopName: String, @retrofit2.http.Field("description") description: String): Call<lorvilia.opencart.mobikul.model.basemodel.BaseModel>
}
