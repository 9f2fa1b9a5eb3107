package com.taltedex.adtechsdk.data.repository

import com.taltedex.adtechsdk.AdtechSDK
import com.taltedex.adtechsdk.data.data_source.AppInfoDataSource
import com.taltedex.adtechsdk.data.data_source.BaseUrlDataSource
import com.taltedex.adtechsdk.data.data_source.CreativesRemoteDataSource
import com.taltedex.adtechsdk.data.extension.awaitResult
import com.taltedex.adtechsdk.data.model.build
import com.taltedex.adtechsdk.data.model.toDomain
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.repository.CreativesRepository

/** Fetches creatives from the ad server at [BaseUrlDataSource.baseUrl], with the current settings. */
internal class CreativesRepositoryImpl(
    private val creativesRemoteDataSource: CreativesRemoteDataSource,
    private val baseDataSource: BaseUrlDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val settings: () -> AdtechSDK.AdTechSDKSettings
) : CreativesRepository {
    override suspend fun getCreatives(params: AdtechSDK.CreativesRequestBuilder): ApiResult<List<Creative>> =
        awaitResult {
            val request = params.build(settings(), appInfoDataSource.appId)
            creativesRemoteDataSource.getCreatives(baseDataSource.baseUrl, request).creatives.map { it.toDomain() }
        }
}
