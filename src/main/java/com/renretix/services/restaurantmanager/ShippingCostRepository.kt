/*
 * Fetches the shipping cost for a shop, point and order total through the injected service and
 * returns the outcome through callbacks instead of a return value. The observable is wrapped as a
 * custom disposable and handed to the task scheduler. Every outcome is then passed to
 * ShippingCostManager for tracking, after the caller's callback has run.
 */
package com.renretix.services.restaurantmanager

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.apidata.ShippingCostRequest
import com.renretix.models.results.ValidateCoordinatesResult
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.utils.toCustomDisposable
import org.koin.core.component.inject

internal class ShippingCostRepository : PeyaKoinComponent {

    private val taskScheduler: TaskScheduler by inject()
    private val shippingService: ShippingInfoForLocationService by inject()
    private val shippingCostManager: ShippingCostManager by inject()

    fun getShippingCost(shippingCostRequest: ShippingCostRequest,
                        onSuccess: (ValidateCoordinatesResult) -> Unit,
                        onError: (Throwable) -> Unit) {
        // The request is split into shopId, point and totalCost here, so the service never sees
        // the request object itself.
        taskScheduler.add(
            shippingService.getShippingCost(shippingCostRequest.shopId, shippingCostRequest.point, shippingCostRequest.totalCost).toCustomDisposable().run(
                error = { throwable ->
                    onError.invoke(throwable)
                    shippingCostManager.trackResult(shippingCostRequest, null)
                },
                complete = { result ->
                    if (result.deliveryTime != null) {
                        // A response is accepted only when deliveryTime is present. Without it,
                        // the caller gets an IllegalArgumentException even though the call itself
                        // succeeded.
                        onSuccess.invoke(result)
                    } else {
                        onError.invoke(IllegalArgumentException("Failed to parse shipping info"))
                    }
                    shippingCostManager.trackResult(shippingCostRequest, result)
                }
            )
        )
    }
}
