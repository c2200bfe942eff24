/*
 * OkHttp interceptor that replaces any existing User-Agent header with the fixed value, then
 * passes the rebuilt request down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Sets the app's User-Agent [value] on every request of the body image loader's HTTP client. */
class HeaderInterceptor(private val value: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", value).build())
}
