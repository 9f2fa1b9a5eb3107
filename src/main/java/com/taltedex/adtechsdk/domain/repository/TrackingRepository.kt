package com.taltedex.adtechsdk.domain.repository

import com.taltedex.adtechsdk.domain.model.ApiResult

interface TrackingRepository {
    /** Calls one tracker URL. */
    suspend fun track(url: String): ApiResult<Unit>
}
