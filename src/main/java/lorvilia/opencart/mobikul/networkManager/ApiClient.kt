/*
 * Builds and caches one Retrofit ApiService for the current store address, and wraps each endpoint
 * in a function that starts the call asynchronously and returns at once. Every wrapper first goes
 * through api, which reads the address again and rebuilds the service only when the address has
 * changed. An OkHttp interceptor added there stamps every request with the session token, language
 * and currency read at send time. Answers come back through the passed Callback, parsed by Gson
 * into the model classes.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.HomepageResponse
import lorvilia.opencart.mobikul.SessionResponse
import lorvilia.opencart.mobikul.helper.PreferenceKeys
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
import lorvilia.opencart.mobikul.utils.CustomerSession
import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The store server's client. Its address is the setting "store_url" of the preference file
 * "settings", else R.string.store_base_url. Callbacks run on the main thread.
 */
object ApiClient {
    /**
     * The cached service and the address it was built for; api compares the two to decide whether
     * to rebuild. Being in a process-wide object, every caller shares them.
     */
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    /**
     * Read on every call rather than cached; a stored empty string is not null and so is used as
     * it is, not replaced by the resource value.
     */
    fun baseUrl(context: Context): String =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("store_url", null)
            ?: context.getString(R.string.store_base_url)

    fun api(context: Context): ApiService {
        // Only the application context is captured, because the interceptor lambda and the cached
        // service outlive the caller and would otherwise keep an Activity alive.
        val appContext = context.applicationContext
        val url = baseUrl(appContext)
        // Example: the first call builds a service for the stored address and later calls with the
        // same address reuse it. After store_url changes, the next call builds a fresh client and
        // the old service is dropped.
        if (service == null || url != serviceUrl) {
            // The interceptor runs for each request, so a token, language or currency saved after
            // the build is still sent. A missing value goes out as an empty header rather than
            // being left out, and header replaces any earlier value of the same name.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Authorization", CustomerSession.getString(appContext, PreferenceKeys.tokenKey()) ?: "")
                    .header("X-Language", CustomerSession.getString(appContext, "language") ?: "")
                    .header("X-Currency", CustomerSession.getString(appContext, "currency") ?: "")
                    .build()
                chain.proceed(request)
            }.build()
            // Retrofit runs the request on OkHttp's threads and hands each callback to this
            // executor, which posts it to the main looper's Handler.
            val mainThread = Handler(Looper.getMainLooper())
            // Retrofit's baseUrl throws when the address's path does not end in a slash: a base
            // ending in /api fails, while /api/ works and turns the path session into
            // /api/session.
            service = Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainThread.post(it) }
                .build().create(ApiService::class.java)
            // Set only after the build succeeds, so if baseUrl throws for a bad address the old
            // pair stays and the next call tries the build again.
            serviceUrl = url
        }
        // Non-null here, because it was either already set or has just been assigned above.
        return service!!
    }

    /**
     * Returns at once and the answer arrives later through the callback. The two refreshSession
     * overloads post to the same session endpoint and differ only in the model the answer is
     * parsed into, and the callback's type picks which one runs.
     */
    fun refreshSession(context: Context, callback: Callback<SessionResponse>) = api(context).session().enqueue(callback)

    fun refreshSession(context: Context, callback: RetrofitCustomCallback<HomepageResponse>) = api(context).homeSession().enqueue(callback)

    /**
     * No fields are sent, so which customer's home page comes back rests only on the interceptor's
     * headers.
     */
    fun getHomePageData(context: Context, callback: Callback<HomeDataModel>) = api(context).homepage().enqueue(callback)

    /**
     * The answer's flag, not the request, tells the caller whether the product ended up in the
     * wishlist.
     */
    fun addToWishlist(context: Context, productId: String, callback: Callback<ApiResponse>) =
        api(context).addToWishlist(productId).enqueue(callback)

    fun getLatestVersion(context: Context, callback: Callback<VersionResponse>) =
        api(context).version().enqueue(callback)

    fun fetchWishlist(context: Context, callback: Callback<GetWishlist>) =
        api(context).wishlist().enqueue(callback)

    fun removeFromWishlist(context: Context, productId: String, callback: Callback<BaseModel>) =
        api(context).removeFromWishlist(productId).enqueue(callback)

    /**
     * The search text goes as a single form field, and the answer holds only ids and names.
     */
    fun search(context: Context, search: String, callback: Callback<SearchResponse>) =
        api(context).search(search).enqueue(callback)

    /** A page of the products of a search, a category or a brand, sorted and filtered (the null ones are not sent). */
    fun getProducts(context: Context, search: String?, categoryId: String?, manufacturerId: String?, sort: String?, order: String?,
                    filter: String?, page: Int, callback: Callback<ProductListResponse>) =
        api(context).products(search, categoryId, manufacturerId, sort, order, filter, page).enqueue(callback)

    /** The child categories of a category. */
    fun fetchCategories(context: Context, categoryId: String?, callback: Callback<CategoryResponse>) =
        api(context).categories(categoryId).enqueue(callback)

    /**
     * Answers with the full ProductDetail for that id; the id is sent as text.
     */
    fun getProductDetail(context: Context, productId: String, callback: Callback<ProductDetail>) =
        api(context).productDetail(productId).enqueue(callback)

    /**
     * A null productId leaves product_id out of the form. page and limit are strings sent
     * unchecked, for example page 2 with limit 10.
     */
    fun getReviewList(context: Context, productId: String?, page: String, limit: String,
                      callback: Callback<ReviewListResponse>) =
        api(context).reviews(productId, page, limit).enqueue(callback)

    /** Adds quantity of the product with its chosen options (option id to value) to the cart. */
    fun addToCart(context: Context, productId: String, quantity: String, options: Map<String, String>,
                  callback: Callback<AddToCartResponse>) =
        api(context).addToCart(productId, quantity, options.mapKeys { "option[${it.key}]" }).enqueue(callback)

    /** An information page (its HTML), e.g. a footer menu's. */
    fun getInformation(context: Context, informationId: String, callback: Callback<lorvilia.opencart.mobikul.model.information.ApiResponse>) =
        api(context).information(informationId).enqueue(callback)

    /**
     * Sends no fields, so the list is chosen only by the headers.
     */
    fun getNotifications(context: Context, callback: Callback<NotificationResponse>) =
        api(context).notifications().enqueue(callback)

    /**
     * A null id leaves notification_id out of the form.
     */
    fun deleteNotification(context: Context, notificationId: String?, callback: Callback<BaseModel>) =
        api(context).deleteNotification(notificationId).enqueue(callback)

    /** Ends the customer's session at the store. */
    fun logout(context: Context, callback: Callback<BaseModel>) =
        api(context).logout().enqueue(callback)
    /**
     * The email and password travel as form fields in the body, together with whatever token the
     * header carries at that moment.
     */
    fun login(context: Context, email: String, password: String, callback: Callback<LoginResponse>) =
        api(context).login(email, password).enqueue(callback)

    /** Signs a new customer up (fields firstname, lastname, email, password) and logs them in. */
    fun signUp(context: Context, fields: Map<String, String>, callback: Callback<LoginResponse>) =
        api(context).signUp(fields).enqueue(callback)

    /** Logs in the customer of a social account (fields email, firstname, lastname), signing them up if new. */
    fun socialLogin(context: Context, fields: Map<String, String>, callback: Callback<LoginResponse>) =
        api(context).socialLogin(fields).enqueue(callback)

    /**
     * Sends no fields, so the address book returned is the one for the current token.
     */
    fun getAddressBook(context: Context, callback: Callback<GetAddress>) =
        api(context).addressBook().enqueue(callback)

    fun getAddress(context: Context, addressId: String, callback: Callback<AddressInfo>) =
        api(context).getAddress(addressId).enqueue(callback)

    /** Saves an address (a new one without field address_id). */
    fun saveAddress(context: Context, fields: Map<String, String>, callback: Callback<BaseModel>) =
        api(context).saveAddress(fields).enqueue(callback)

    /**
     * Answers with only the BaseModel status, so the caller reloads the address book itself.
     */
    fun deleteAddress(context: Context, addressId: String, callback: Callback<BaseModel>) =
        api(context).deleteAddress(addressId).enqueue(callback)

    /**
     * Sends no fields, so the cart is picked only by the request headers.
     */
    fun getCart(context: Context, callback: Callback<CartResponse>) = api(context).cart().enqueue(callback)

    /** Sets the quantity of the cart's line with that key. */
    fun updateCart(context: Context, key: String, quantity: String, callback: Callback<CartResponse>) =
        api(context).updateCart(key, quantity).enqueue(callback)

    /**
     * key is the cart line's key, the same value updateCart takes.
     */
    fun removeFromCart(context: Context, key: String, callback: Callback<CartResponse>) =
        api(context).removeFromCart(key).enqueue(callback)

    /**
     * Sends no fields and answers with the cart as it stands afterwards.
     */
    fun emptyCart(context: Context, callback: Callback<CartResponse>) = api(context).emptyCart().enqueue(callback)

    /**
     * The coupon text is sent exactly as given, and the answer is the whole cart, so one response
     * is enough to redraw it.
     */
    fun applyCoupon(context: Context, coupon: String, callback: Callback<CartResponse>) =
        api(context).applyCoupon(coupon).enqueue(callback)

    /**
     * The voucher text is sent as given, and the answer is the whole cart, as with applyCoupon.
     */
    fun applyVoucher(context: Context, voucher: String, callback: Callback<CartResponse>) =
        api(context).applyVoucher(voucher).enqueue(callback)

    fun getCountries(context: Context, callback: Callback<CountryResponse>) = api(context).countries().enqueue(callback)

    /**
     * Null country or zone ids are left out of the form, but the postcode is always sent, even
     * when empty.
     */
    fun estimateShipping(context: Context, countryId: String?, zoneId: String?, postcode: String,
                         callback: Callback<ShippingEstimate>) =
        api(context).estimateShipping(countryId, zoneId, postcode).enqueue(callback)

    /**
     * The method string is sent as shipping_method, and the answer is a CartResponse, like the
     * other cart calls.
     */
    fun applyShipping(context: Context, shippingMethod: String, callback: Callback<CartResponse>) =
        api(context).applyShipping(shippingMethod).enqueue(callback)

    /** A guest's details for the checkout; the answer is the shipping methods to them. */
    fun guestCheckout(context: Context, fields: Map<String, String>, callback: Callback<ShippingMethod>) =
        api(context).guestCheckout(fields).enqueue(callback)

    /** The shipping methods to the customer's address with that id (key: the function name sent). */
    fun fetchShippingMethods(context: Context, key: String, addressId: String,
                             callback: Callback<ShippingMethod>) =
        api(context).shippingMethods(key, addressId).enqueue(callback)

    /**
     * function goes out as a form field named function, and all three fields are always sent, an
     * empty comment as an empty value.
     */
    fun getPaymentMethods(context: Context, function: String, comment: String, shippingMethod: String,
                          callback: Callback<PaymentMethodModel>) =
        api(context).paymentMethods(function, comment, shippingMethod).enqueue(callback)

    /**
     * Only payment_method is sent; which order it belongs to rests on the interceptor's headers,
     * since OkHttp's default client keeps no cookies.
     */
    fun confirmOrder(context: Context, paymentMethod: String, callback: Callback<ConfirmOrderResponse>) =
        api(context).confirmOrder(paymentMethod).enqueue(callback)

    /**
     * Sends no fields at all, so the order placed is the one tied to the token in the
     * Authorization header.
     */
    fun placeOrder(context: Context, callback: Callback<PlaceOrderResponse>) = api(context).placeOrder().enqueue(callback)

    /** The logged-in customer's addresses; with an address id, that one is first kept as the order's payment address. */
    fun paymentAddress(context: Context, addressId: String?, callback: Callback<CheckoutAddresses>) =
        api(context).paymentAddress(addressId).enqueue(callback)

    /** The logged-in customer's addresses; with an address id, that one is first kept as the order's shipping address. */
    fun shippingAddress(context: Context, addressId: String?, callback: Callback<CheckoutAddresses>) =
        api(context).shippingAddress(addressId).enqueue(callback)

    /** A page of the customer's orders, newest first. */
    fun getMyOrders(context: Context, page: String, callback: Callback<MyOrdersResponse>) =
        api(context).myOrders(page).enqueue(callback)

    /** The customer's returns. */
    fun getReturns(context: Context, callback: Callback<ReturnListResponse>) =
        api(context).returns().enqueue(callback)

    /**
     * The return id is sent as return_id, and the answer fills ReturnInfoModel.
     */
    fun getReturnInfo(context: Context, returnId: String, callback: Callback<ReturnInfoModel>) =
        api(context).returnInfo(returnId).enqueue(callback)

    /** Asks the store to make the customer a seller with this shop. */
    fun becomeSeller(context: Context, shopName: String, description: String, callback: Callback<BaseModel>) =
        api(context).becomeSeller(shopName, description).enqueue(callback)
}
