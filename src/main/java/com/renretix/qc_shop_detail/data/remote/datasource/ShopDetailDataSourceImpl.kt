/*
 * Fetches shop detail on the injected dispatcher and turns the raw response into a Kotlin Result.
 * Codes 200 through 206 are parsed with Gson into DataComponentResponse, other codes become an
 * HttpException failure, and IOExceptions become failures too.
 */
package com.renretix.qc_shop_detail.data.remote.datasource

import com.google.gson.Gson
import com.renretix.qc_shop_detail.data.model.DataComponentResponse
import com.renretix.qc_shop_detail.data.remote.apiclient.ShopDetailApiClient

import dispatchers.AppDispatcher

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import request.ShopDetailRequest

import retrofit2.HttpException
import retrofit2.Response

import wrapper.ResponseWrapper

internal class ShopDetailDataSourceImpl(
    private val shopDetailApiClient: ShopDetailApiClient,
    private val responseWrapper: ResponseWrapper,
    dispatcher: AppDispatcher,
) : ShopDetailDataSource {

    private val dispatcher: CoroutineDispatcher = dispatcher

    override suspend fun getData(shopDetailRequest: ShopDetailRequest) = withContext(dispatcher) {
        try {
            val response: Response<ResponseBody> = shopDetailApiClient.getData(
                vendorId = shopDetailRequest.vendorId,
                latitude = shopDetailRequest.latitude,
                longitude = shopDetailRequest.longitude
            )
            // The range is inclusive, so a 204 counts as success. A missing body then yields
            // success with a null value, since Gson returns null for null input.
            if (response.code() in 200..206) {
                val result = Gson().fromJson(
                    response.body()?.string(),
                    DataComponentResponse::class.java
                )
                Result.success(result)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: IOException) {
            // Only IOException is caught here, so a JSON parse error from Gson propagates to the
            // caller.
            Result.failure(e)
        }
    }
}
