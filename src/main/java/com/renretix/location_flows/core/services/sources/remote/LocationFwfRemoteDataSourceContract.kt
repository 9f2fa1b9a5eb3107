package com.renretix.location_flows.core.services.sources.remote

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * What LocationFwfRemoteDataSourceImpl serves and its Hilt module binds (LocationFwfRemoteDataSource.kt holds another version's class of the same
 * name).
 */
interface LocationFwfRemoteDataSource {
    suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean): FwfResult

    suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean): Boolean
}
