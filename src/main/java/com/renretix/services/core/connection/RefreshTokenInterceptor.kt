/*
 * Wraps every OkHttp call and, when the server answers 403 with a JSON error whose code is
 * INVALID_TOKEN, fetches a fresh token and resends the request once with it. The fetch runs
 * through CustomDisposable on the refresh interface, while the network thread blocks on a
 * CountDownLatch for up to 20 seconds until either callback counts it down. A successful fetch
 * stores the token and user hash in the service and user properties before the retry. Other failed
 * responses have their body read into a string and rebuilt, since reading consumes the stream.
 */
package com.renretix.services.core.connection

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.core.CustomDisposable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.results.WSError
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.tokenrefresh.TokenRefreshInterface

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.jvm.Throws

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

@Instrumented
class RefreshTokenInterceptor(
    private val tokenRefreshInterface: TokenRefreshInterface
) : Interceptor, PeyaKoinComponent {

    /**
     * Resolved from Koin when the interceptor is constructed, so these must be registered before
     * it is built.
     */
    private val serviceProperties: ServiceProperties = getKoin().get()
    private val appProperties: AppProperties = getKoin().get()
    private val userProperties: UserProperties = getKoin().get()

    /**
     * Returns the new token, or an empty string on error, timeout or interrupt, which the caller
     * reads as failure.
     */
    private fun generateNewToken(): String {
        // One-element array so the success callback can write the result this method reads after
        // the latch.
        val newApiToken: Array<String> = arrayOf(String.empty())
        val refreshTokenReady: CountDownLatch = CountDownLatch(1)

        CustomDisposable(
            tokenRefreshInterface.getToken(appProperties.appParamId())
        ).withLoader(false)
            .run(
                {
                    // The error path counts down without setting a token, so the method returns
                    // the empty string.
                    Log.e(TAG, "Error 403 when try to resolve forbidden")
                    refreshTokenReady.countDown()
                },
                {
                    // A missing user yields an empty hash that still overwrites the stored one.
                    val userHash = it.user?.hash ?: String.empty()
                    serviceProperties.saveApiToken(it.formattedToken)
                    serviceProperties.saveUserHash(userHash)
                    userProperties.userHash = userHash
                    newApiToken[0] = it.formattedToken
                    refreshTokenReady.countDown()
                }
            )

        try {
            // The boolean result is ignored, so after 20 seconds the array is returned as is,
            // still empty if no callback has run.
            refreshTokenReady.await(20, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            Log.e(TAG, "Timeout when try to resolve 403")
            e.printStackTrace()
        }

        return newApiToken[0]
    }

    /**
     * Both checks must hold: a body that is not valid JSON gives a null error and false, as does a
     * 403 with any other code.
     */
    private fun isForbidden(code: Int, message: String): Boolean {
        val error = try {
            Gson().fromJson(message, WSError::class.java)
        } catch (e: JsonParseException) {
            null
        }
        return (code == HttpURLConnection.HTTP_FORBIDDEN && error?.code == INVALID_TOKEN)
    }

    private fun recreateAuthToken(chain: Interceptor.Chain, originalRequest: Request): Request {
        val newApiToken: String = generateNewToken()

        // With no token the original request is resent unchanged.
        return if (newApiToken.isNotEmpty()) {
            // Building from the current request keeps its URL and other headers; Authorization is
            // set to the token as stored, with no BEARER prefix added here.
            chain.request().newBuilder()
                .header(AUTHORIZATION, newApiToken)
                .header(CONTENT_TYPE, CONTENT_TYPE_VALUE)
                .method(originalRequest.method, originalRequest.body)
                .build()
        } else {
            originalRequest
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        if (!response.isSuccessful) {
            // Reading the body consumes it, so it is kept as a string for both the check and the
            // rebuilt response.
            val responseBodyString: String? = response.body?.string()
            if (isForbidden(response.code, responseBodyString.toNotNullable())) {
                // The retried response is returned without another check, so each call refreshes
                // at most once.
                return chain.proceed(recreateAuthToken(chain, request))
            }
            // Rebuilt from the saved text so later readers can still read the error body.
            return response.newBuilder()
                .body(ResponseBody.create(response.body?.contentType(), responseBodyString.toNotNullable()))
                .build()
        }
        return response
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val CONTENT_TYPE = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json; charset=utf-8"
        private const val TAG: String = "RefreshTokenInterceptor"
        private const val INVALID_TOKEN = "INVALID_TOKEN"
        /**
         * Public and not used in this class.
         */
        const val BEARER: String = "Bearer"
    }
}
