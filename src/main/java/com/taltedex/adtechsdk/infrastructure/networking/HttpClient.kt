package com.taltedex.adtechsdk.infrastructure.networking

import com.taltedex.adtechsdk.infrastructure.util.NetworkTransportException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection

/**
 * The SDK's small HTTP client. A status outside 2xx throws [HttpException]; a transport failure
 * throws [NetworkTransportException].
 */
class HttpClient(
    private val iODispatcher: CoroutineDispatcher,
    private val httpUrlFactory: HttpUrlFactory
) {
    suspend fun get(url: String): String = request(url, "GET", null)

    suspend fun post(url: String, jsonBody: String): String = request(url, "POST", jsonBody)

    private suspend fun request(url: String, method: String, jsonBody: String?): String = withContext(iODispatcher) {
        val connection = httpUrlFactory.create(url)
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (jsonBody != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(jsonBody.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) throw HttpException(Response.error<Any>(code, body.toResponseBody()))
            body
        } catch (e: IOException) {
            throw NetworkTransportException(e)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
    }
}
