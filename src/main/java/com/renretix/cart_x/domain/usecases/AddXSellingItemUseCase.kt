/*
 * Adds a cross-selling item through the components data source and turns a null reply into
 * ComponentsState.Error, which returns Failed without touching the snapshot or the cart client. On
 * success it stores the new state in the shared SnapShotComponents and sends one tracking event
 * for each content item whose status is exactly "updated". It then posts a CartRequest built from
 * the params' basketId, vendorId and occasion, and returns Completed.
 */
package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.params.AddXSellingItemParams
import com.renretix.cart_x.domain.params.CartRequest
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.entities.TrackingEvent
import com.renretix.cart_x.domain.entities.UseCaseResult
import com.renretix.cart_x.domain.datasources.CartClientApi

/**
 * UseCase to add an X-Selling item to the basket.
 */
class AddXSellingItemUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
    private val cartClientService: CartClientApi,
    private val sendTrackingEventUseCase: SendTrackingEventUseCase
) {

    suspend fun execute(params: AddXSellingItemParams): UseCaseResult {
        val componentsState = componentsDataSource.addXSellingItem(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }

        when (componentsState) {
            is ComponentsState.Success -> {
                snapShotComponents.update(componentsState)
                // Send event for updated items after success retrieve items
                componentsState.component.contentList?.filter { item ->
                    item.status == "updated"
                }?.let { filteredItems ->
                    filteredItems.forEach { item ->
                        sendTrackingEventUseCase.execute(TrackingEvent(item.id, item.status.orEmpty(), item.trackingInfo.orEmpty()))
                    }
                }
            }
            else -> return UseCaseResult.Failed
        }

        // The cart post is reached only on the Success branch, after the snapshot and tracking
        // steps, and its return value is not checked before Completed is returned.
        cartClientService.postCart(
            CartRequest(
                cartId = params.basketId,
                vendorId = params.vendorId,
                occasion = params.occasion
            )
        )

        return UseCaseResult.Completed
    }
}
