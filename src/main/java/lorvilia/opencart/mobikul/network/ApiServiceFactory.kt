package lorvilia.opencart.mobikul.network

import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiService

/** The newsletter screen's way to the store's service: it hands on to ApiClient's one service. */
class ApiServiceFactory private constructor() {
    private var auth: AuthInterceptor? = null

    fun setAuthInterceptor(interceptor: AuthInterceptor) = apply { auth = interceptor }

    fun setHeaderInterceptor(interceptor: HeaderInterceptor) = this

    fun build() = this

    fun create(): ApiService? = auth?.let { ApiClient.api(it.context) }

    companion object {
        fun getInstance() = ApiServiceFactory()
    }
}
