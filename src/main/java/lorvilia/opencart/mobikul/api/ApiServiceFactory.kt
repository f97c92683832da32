/*
 * Offers a builder chain whose only effect is choosing the context passed to ApiClient.api. Only
 * the AuthInterceptor is kept; passing a HeaderInterceptor returns the builder unchanged.
 */
package lorvilia.opencart.mobikul.api

import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiService

/** The downloads and newsletter screens' way to the store's service: it hands on to ApiClient's one service. */
object ApiServiceFactory {
    fun builder() = Builder()

    class Builder {
        private var auth: AuthInterceptor? = null

        fun addInterceptor(interceptor: AuthInterceptor) = apply { auth = interceptor }

        fun addInterceptor(interceptor: HeaderInterceptor) = this

        fun build() = this

        // Null when no AuthInterceptor was added. Otherwise ApiClient.api is called with that
        // interceptor's context.
        fun createApi(): ApiService? = auth?.let { ApiClient.api(it.context) }
    }
}
