/*
 * Records HTTP exchanges and can serve a stored mock in place of the real call. For each request
 * it reads the request body and looks for an active mock that matches the URL. It then either
 * builds a synthetic response from that mock or proceeds down the chain. The response body is read
 * once and saved with the request data through the event repository. The body is then put back
 * into a rebuilt response for the caller.
 */
package com.renretix.servicecore.internal.interceptors

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.entities.Mock
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.repositories.EventRequestRepository
import com.renretix.logger.businesslogic.repositories.MockRepository
import com.renretix.commons.util.gson.StaticGson
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class DebugLogInterceptor @Inject constructor(
    private val eventRequestRepository: EventRequestRepository,
    private val reportHandler: ReportHandlerInterface,
    private val mockRepository: MockRepository
) : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return processDemoRequest(chain)
    }

    /**
     * Copies the request body into an okio Buffer and decodes it as UTF-8; a request with no body
     * yields an empty string.
     */
    private fun getStringFromRequest(request: Request): String = Buffer().apply {
        request.body?.writeTo(this)
    }.readByteString().utf8()

    private fun processDemoRequest(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            val bodyRequestString = getStringFromRequest(request)
            val url = chain.request().url.toString()
            var isMockedResult = false
            // Serves the active mock for this URL if there is one, otherwise performs the real request
            val response = runBlocking {
                withContext(Dispatchers.IO) {
                    mockRepository.getActiveMockIdContainedIn(url, Response::class.java.name)?.let {
                        isMockedResult = true
                        buildResponseFromMock(request, it)
                    } ?: run {
                        isMockedResult = false
                        chain.proceed(request)
                    }
                }
            }
            // string() consumes the body stream, so it can be read only once; the body is rebuilt
            // from this string before returning.
            val bodyResponseString = response.body?.string()
            saveData(
                url = url,
                method = chain.request().method,
                code = response.code,
                message = response.message,
                requestHeaders = chain.request().headers,
                responseHeaders = response.headers,
                bodyRequestString = bodyRequestString,
                bodyResponseString = bodyResponseString,
                mocked = isMockedResult
            )
            // The consumed body is replaced with one built from the saved string, keeping the
            // original content type.
            val responseBuilder = response.newBuilder()
            bodyResponseString?.let {
                responseBuilder.body(it.toResponseBody(response.body?.contentType()))
            }
            return responseBuilder.build()
        } catch(e: Exception) {
            // Any Exception from the steps above is wrapped in an IOException naming the URL,
            // reported, and rethrown.
            val ioe = IOException("The response body could not be read (${chain.request().url})", e)
            reportHandler.logExceptionHandler(ioe)
            throw ioe
        }
    }

    private fun saveData(
        url: String,
        method: String,
        code: Int,
        message: String,
        requestHeaders: Headers,
        responseHeaders: Headers,
        bodyRequestString: String,
        bodyResponseString: String?,
        mocked: Boolean
    ) {
        // Headers iterate as name/value pairs, so for a repeated header name only the last value
        // ends up in the map.
        val requestHeadersMap = requestHeaders.toMap()
        val responseHeadersMap = responseHeaders.toMap()
        eventRequestRepository.saveRequest(
            url = url,
            method = method,
            code = code,
            message = message,
            requestHeaders = requestHeadersMap.toMutableMap(),
            responseHeaders = responseHeadersMap.toMutableMap(),
            bodyRequestString = bodyRequestString,
            bodyResponseString = bodyResponseString,
            mocked = mocked
        )
    }

    private fun buildResponseFromMock(request: Request, mockedResult: Mock): Response {
        // A missing or empty code becomes 0. Otherwise the value is parsed as a double first, so a
        // stored 200 or a Gson-parsed 200.0 both give 200.
        val originalCode = mockedResult.objectValue?.get("code")
        val code = if (originalCode.isNull() || originalCode.toString().isEmpty()) {
            0
        } else {
            originalCode.toString().toDouble().toInt()
        }
        val message = mockedResult.objectValue?.get("message") as? String ?: String.empty()
        val headers = try {
            // responseHeaders may be stored as a map or as JSON text; text is parsed with Gson,
            // and any failure falls back to no headers.
            if (mockedResult.objectValue?.get("responseHeaders") is Map<*, *>) {
                mockedResult.objectValue?.get("responseHeaders") as Map<String, String>
            } else {
                StaticGson.gson.fromJson(
                    mockedResult.objectValue?.get("responseHeaders").toString(), HashMap::class.java
                    ) as Map<String, String>
            }
        } catch(e: Exception) {
            e.printStackTrace()
            mapOf<String, String>()
        }
        // A missing or non-string body becomes an empty body, sent as JSON in UTF-8.
        val responseBody = mockedResult.objectValue?.get("responseBody") as? String ?: String.empty()
        return Response.Builder()
            .request(request)
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .headers(headers.toHeaders())
            .body(responseBody.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }
}
