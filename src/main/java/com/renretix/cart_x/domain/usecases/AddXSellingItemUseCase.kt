package com.renretix.cart_x.domain.usecases

import eb0.ComponentsDataSource
import eb0.SnapShotComponents
import fb0.AddXSellingItemParams
import fb0.CartRequest
import fb0.ComponentsState
import fb0.TrackingEvent
import fb0.UseCaseResult
import kb0.CartClientApi

/**
 * UseCase to add an X-Selling item to the basket.
 */
class AddXSellingItemUseCase(
    private val componentsDataSource: ComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
    private val cartClientService: CartClientApi,
    private val sendTrackingEventUseCase: SendTrackingEventUseCase
) {

    /**
     * Returns Failed without touching the snapshot or posting the cart when the data source yields
     * null; the cached state keeps its previous value.
     */
    suspend fun execute(params: AddXSellingItemParams): UseCaseResult {
        val componentsState = componentsDataSource.addXSellingItem(params)
            .let { if (it != null) ComponentsState.Success(it) else ComponentsState.Error }

        when (componentsState) {
            is ComponentsState.Success -> {
                // The snapshot is updated before tracking and before postCart, so a failing
                // postCart still leaves the new components cached.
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

        // Runs only after a successful update; its result is not checked, so the use case reports
        // Completed regardless of what postCart returns.
        cartClientService.postCart(
            CartRequest(
                cartId = params.cartId(),
                storeType = params.storeId(),
                user = params.userId(),
                notes = params.notes()
            )
        )

        return UseCaseResult.Completed
    }
}
