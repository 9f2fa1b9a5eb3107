/*
 * Stops requests when the device has no connection. If NetworkUtils reports connected, the request
 * proceeds unchanged. Otherwise a NoNetworkException carrying the request URL is reported under
 * this interceptor's tag and thrown, so the request never reaches the network.
 */
package com.renretix.servicecore.internal.interceptors

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.NoNetworkException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class NetworkStateInterceptor @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val reportHandler: ReportHandlerInterface
) : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response = when {
        networkUtils.isConnected() -> chain.proceed(chain.request())
        else -> chain.request().url.let { url ->
            NoNetworkException(url.toString()).also {
                reportHandler.logExceptionHandler(NETWORK_STATE_INTERCEPTOR, it)
            }.run { throw this }
        }
    }

    companion object {
        private const val NETWORK_STATE_INTERCEPTOR = "NetworkStateInterceptor"
    }
}
