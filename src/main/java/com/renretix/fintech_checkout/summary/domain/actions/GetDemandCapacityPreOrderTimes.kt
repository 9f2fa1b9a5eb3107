/*
 * Fetches delivery times for a partner at a given latitude and longitude, falling back to an empty
 * DeliveryTimeResult whenever the call is not an ApiResult.Success. The suspending invoke returns
 * the result directly to a coroutine caller, while invokeNotSuspended runs the same request inside
 * a task on the IO dispatcher and hands the result to a callback.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.service.DemandCapacityPreOrderTimesService
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryTimeResult
import com.renretix.servicecore.apiclients.manager.ApiResult

class GetDemandCapacityPreOrderTimes(private val apiClient: ApiClient) {
    suspend operator fun invoke(partnerId: Long, latitude: Double, longitude: Double): DeliveryTimeResult {
        // createRetrofit is called on every invocation here, unlike GetPreOrderTimes, which builds
        // its service once.
        val service = apiClient.createRetrofit(DemandCapacityPreOrderTimesService::class.java)
        val result = service.getDemandCapacityPreOrderTimes(partnerId, latitude, longitude)
        return when (result) {
            is ApiResult.Success -> result.value as DeliveryTimeResult
            else -> DeliveryTimeResult()
        }
    }
    fun invokeNotSuspended(partnerId: Long, lat: Double, lng: Double, onResult: (DeliveryTimeResult) -> Unit) {
        // onResult runs inside this launched task rather than on the caller's thread, so UI work
        // needs its own thread switch.
        launchTask(dispatcherType = DispatcherType.IO) {
            val service = apiClient.createRetrofit(DemandCapacityPreOrderTimesService::class.java)
            val result = service.getDemandCapacityPreOrderTimes(partnerId, lat, lng)
            onResult(
                when(result) {
                    is ApiResult.Success -> result.value as DeliveryTimeResult
                    else -> DeliveryTimeResult()
                }
            )
        }
    }
}
