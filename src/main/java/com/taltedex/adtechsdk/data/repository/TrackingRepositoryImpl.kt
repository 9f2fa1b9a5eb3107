package com.taltedex.adtechsdk.data.repository

import com.taltedex.adtechsdk.data.data_source.TrackingRemoteDataSource
import com.taltedex.adtechsdk.data.extension.awaitResult
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.repository.TrackingRepository

internal class TrackingRepositoryImpl(
    private val trackingRemoteDataSource: TrackingRemoteDataSource
) : TrackingRepository {
    override suspend fun track(url: String): ApiResult<Unit> = awaitResult { trackingRemoteDataSource.track(url) }
}
