/*
 * Removes an item through the components data source and turns a null reply into
 * ComponentsState.Error, which returns Failed with no snapshot update, tracking or cart post. On
 * success the new state replaces the shared snapshot. One tracking event is then sent for each
 * content item marked "updated". Finally a CartRequest is posted from the params' basketId,
 * vendorId and occasion, and Completed is returned.
 */
package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.params.CartRequest
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.params.RemoveItemParams
import com.renretix.cart_x.domain.entities.TrackingEvent
import com.renretix.cart_x.domain.entities.UseCaseResult
import com.renretix.cart_x.domain.datasources.CartClientApi

/**
 * UseCase to remove an item to the basket.
 */
class RemoveItemUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
    private val cartClientService: CartClientApi,
    private val sendTrackingEventUseCase: SendTrackingEventUseCase
) {

    suspend fun execute(params: RemoveItemParams): UseCaseResult {

        val componentsState = componentsDataSource.removeItem(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }

        // A null contentList sends no events, and the status match is exact and case-sensitive:
        // for example, items with statuses updated, removed and updated send two events.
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
