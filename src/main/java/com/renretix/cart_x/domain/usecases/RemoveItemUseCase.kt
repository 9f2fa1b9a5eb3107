package com.renretix.cart_x.domain.usecases

import eb0.ComponentsDataSource
import eb0.SnapShotComponents
import fb0.CartRequest
import fb0.ComponentsState
import fb0.RemoveItemParams
import fb0.TrackingEvent
import fb0.UseCaseResult
import kb0.CartClientApi

/**
 * UseCase to remove an item to the basket.
 */
class RemoveItemUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
    private val cartClientService: CartClientApi,
    private val sendTrackingEventUseCase: SendTrackingEventUseCase
) {

    /**
     * Mirrors the add flow: null from the data source returns Failed with no snapshot change and
     * no postCart call.
     */
    suspend fun execute(params: RemoveItemParams): UseCaseResult {

        val componentsState = componentsDataSource.removeItem(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }

        when (componentsState) {
            is ComponentsState.Success -> {
                // Tracking runs only for items whose status is exactly "updated"; a null item list
                // sends no events.
                snapShotComponents.update(componentsState)
                // Send event for updated items after success retrieve items
                componentsState.component().items()?.filter { item ->
                    item.status() == "updated"
                }?.let { filteredItems ->
                    filteredItems.forEach { item ->
                        sendTrackingEventUseCase.execute(TrackingEvent(item.id, item.attributes().orEmpty()))
                    }
                }
            }
            else -> return UseCaseResult.Failed
        }

        // The item id is passed as notes here, unlike the add flow, which passes the params'
        // notes.
        cartClientService.postCart(
            CartRequest(
                cartId = params.cartId(),
                storeType = params.storeId(),
                user = params.userId(),
                notes = params.itemId()
            )
        )

        return UseCaseResult.Completed
    }
}
