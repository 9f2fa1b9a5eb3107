package com.renretix.servicecore.internal.interceptors

import com.google.gson.GsonBuilder
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.services.TokenApiClient
import dagger.Lazy
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * On a reply that says the session token is no longer valid (401, or 403 with the INVALID_TOKEN
 * code), asks [TokenApiClient] for a new token (one refresh for all the calls that fail at once,
 * see [RefreshTokenRequest]) and sends the call once more with it. When no token comes back the
 * first reply is returned.
 */
class RefreshTokenInterceptor @Inject constructor(
    userProperties: UserProperties,
    appProperties: AppProperties,
    serviceProperties: ServiceProperties,
    private val gson: GsonBuilder,
    reportHandlerInterface: ReportHandlerInterface,
) : Interceptor {

    @Inject
    lateinit var tokenApiClient: Lazy<TokenApiClient>

    private val refreshTokenRequest = RefreshTokenRequest(appProperties, serviceProperties, userProperties, reportHandlerInterface)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful) return response

        val contentType = response.body?.contentType()
        val body = response.body?.string().orEmpty()
        if (!isInvalidToken(response.code, body)) {
            return response.newBuilder().body(body.toResponseBody(contentType)).build()
        }

        refreshTokenRequest.tokenApiClient = tokenApiClient
        val newToken = runBlocking { refreshTokenRequest.refreshAndGet() }
        if (newToken.isEmpty()) {
            return response.newBuilder().body(body.toResponseBody(contentType)).build()
        }
        return chain.proceed(
            request.newBuilder()
                .header(BaseInterceptor.AUTHORIZATION, newToken)
                .header(BaseInterceptor.CONTENT_TYPE, BaseInterceptor.CONTENT_TYPE_VALUE)
                .build()
        )
    }

    private fun isInvalidToken(code: Int, body: String): Boolean =
        code == HttpURLConnection.HTTP_UNAUTHORIZED ||
            (code == HttpURLConnection.HTTP_FORBIDDEN && errorCodeOf(body) == BaseInterceptor.INVALID_TOKEN)

    private fun errorCodeOf(body: String): String? =
        runCatching { gson.create().fromJson(body, WSError::class.java)?.code }.getOrNull()
}
