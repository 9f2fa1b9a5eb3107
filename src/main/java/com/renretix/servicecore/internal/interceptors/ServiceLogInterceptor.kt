/*
 * Logs HTTP traffic for an OkHttp client. When debug is true, the request body is read, the call
 * proceeds, and the URL, method, status, headers and both bodies are stored before a rebuilt
 * response is returned. With debug false, nothing is read or stored. Failures on the debug path
 * are wrapped, reported through reportHandler and rethrown.
 */
package com.renretix.servicecore.internal.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.repositories.EventRequestRepository

import java.io.IOException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

@Instrumented
internal class ServiceLogInterceptor(
    private val eventRequestRepository: EventRequestRepository,
    private val debug: Boolean,
    private val reportHandler: ReportHandlerInterface
) : BaseInterceptor() {

    /**
     * Copies the request body into a fresh buffer and decodes it as UTF-8; a request without a
     * body gives empty text.
     */
    private fun Request.getStringFromRequest() = Buffer().let { buffer ->
        body?.writeTo(buffer)
        buffer.readByteString().utf8()
    }

    private fun processDemoRequest(chain: Interceptor.Chain): Response {
        try {
            val requestBody = chain.request().getStringFromRequest()
            val originalResponse = chain.proceed(chain.request())
            // string() reads the whole body into memory and closes it. A null body makes !! throw,
            // which the catch turns into an IOException.
            val responseBody = originalResponse.body!!.string()

            saveData(
                chain.request().url.toString(),
                chain.request().method,
                originalResponse.code,
                originalResponse.message,
                chain.request().headers,
                originalResponse.headers,
                requestBody,
                responseBody,
            )

            // The original body has been consumed, so the response is rebuilt with a copy of it
            return originalResponse.newBuilder().body(
                ResponseBody.create(
                    originalResponse.body!!.contentType(),
                    responseBody
                )
            ).build()
        } catch (e: Exception) {
            // The try block also covers chain.proceed, so failures of the call itself land here
            // with the same message. The original exception is kept as the cause.
            val exception = IOException(
                "The response body could not be read (${chain.request().url})", e
            )
            reportHandler.logExceptionHandler(
                exception,
            )
            throw exception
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
        bodyResponseString: String
    ) {
        // toMap keeps one value per header name, the last one, so two Set-Cookie headers are
        // stored as a single entry.
        eventRequestRepository.saveRequest(
            url,
            method,
            code,
            message,
            requestHeaders.toMap().toMutableMap(),
            responseHeaders.toMap().toMutableMap(),
            bodyRequestString,
            bodyResponseString,
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        if (debug) {
            processDemoRequest(chain)
        } else {
            chain.proceed(chain.request())
        }
}
