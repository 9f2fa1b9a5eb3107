/*
 * Asks the shipping service for the shipping cost of a coordinate and restaurant, runs that
 * request on the given scheduler, and sends the outcome to exactly one of two callbacks. A failed
 * subscription goes straight to onError.
 */
package com.renretix.main.services.restaurantmanager

import com.renretix.main.core.ObservableSubscriber
import com.renretix.models.apidata.ShippingCostRequest
import com.renretix.models.results.ValidateCoordinatesResult
import scheduling.TaskScheduler
import scheduling.TaskSchedulerProvider

class ShippingCostRepository(taskScheduler: TaskScheduler, private val shippingService: ShippingInfoForLocationService) {
    private val taskScheduler: TaskSchedulerProvider = taskScheduler

    fun fetchShippingCost(
        request: ShippingCostRequest,
        onSuccess:
            (ValidateCoordinatesResult) -> Unit,
        onError: (Throwable) -> Unit
    )
    {
        (taskScheduler as TaskScheduler).schedule(ObservableSubscriber(shippingService.
            getShippingCost(request.getLatitude(), request.getLongitude(), request.getRestaurantId())).subscribe(
            { onError(it) },
            {
                // A reply without a delivery time counts as a parse failure, so onSuccess only
                // ever receives results that have one.
                if (it.deliveryTime != null) {
                    onSuccess(it)
                } else {
                    onError(IllegalArgumentException("Failed to parse shipping info"))
                }
            }
        ))
    }
}
