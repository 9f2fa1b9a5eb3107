/*
 * Loads vertical home data on the injected dispatcher and wraps the outcome in a Result. When the
 * status code is between 200 and 206, the body is streamed into Gson and parsed as
 * VerticalHomeResponse. Any other code becomes an HttpException failure, and an IOException raised
 * during the call or the read becomes a failure as well.
 */
package com.renretix.qc_vertical_home.data.remote.datasource

import com.google.gson.Gson
import com.renretix.qc_vertical_home.data.model.VerticalHomeResponse
import com.renretix.qc_vertical_home.data.remote.apiclient.VerticalHomeApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import requests.RequestData
import retrofit2.HttpException
import wrappers.ResponseWrapper

internal class VerticalHomeDataSourceImpl(
    private val verticalHomeApiClient: VerticalHomeApiClient,
    private val responseWrapper: ResponseWrapper,
    private val dispatcher: CoroutineDispatcher
) : VerticalHomeDataSource {

    override suspend fun getData(requestData: RequestData): Result<VerticalHomeResponse> {
        return withContext(dispatcher) {
            try {
                checkResponseWrapper()

                val response = getVerticalHomeApiClient().getData(requestData)

                // The range includes 204 and 206, which may carry no body. A missing body is read
                // as an empty stream instead of failing on null.
                if (response.code() in 200..206) {
                    // use closes the reader once parsing finishes, whether Gson returns normally
                    // or throws.
                    val value = (response.body()?.charStream() ?: "".reader()).use { reader ->
                        Gson().fromJson(
                            reader,
                            VerticalHomeResponse::class.java
                        )
                    }
                    Result.success(value)
                } else {
                    Result.failure(HttpException(response))
                }
            } catch (error: IOException) {
                Result.failure(error)
            }
        }
    }

    private fun checkResponseWrapper() = responseWrapper
    private fun getVerticalHomeApiClient() = verticalHomeApiClient
}
