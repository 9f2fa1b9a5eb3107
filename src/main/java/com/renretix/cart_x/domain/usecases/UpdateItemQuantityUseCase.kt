package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.services.datasources.RemoteComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.params.CartRequest
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.entities.TrackingEvent
import com.renretix.cart_x.domain.params.UpdateItemQuantityParams
import com.renretix.cart_x.domain.entities.UseCaseResult
import com.renretix.cart_x.domain.datasources.CartClientApi

/**
 * Send the new quantity of an item
 * @property componentsDataSource data source of cart
 * @property snapShotComponents stores the updated components
 * @property sendTrackingEventUseCase Track if item changed
 */
class UpdateItemQuantityUseCase(
    private val componentsDataSource: RemoteComponentsDataSource,
    private val snapShotComponents: SnapShotComponents,
    private val cartClientService: CartClientApi,
    private val sendTrackingEventUseCase: SendTrackingEventUseCase,
) {
    /**
     *  It saves the new quantity of an item in the service endpoint, and trigger tracking in case item content value was updated.
     * @param params item updated info
     */
    suspend operator fun invoke(params: UpdateItemQuantityParams): UseCaseResult {
        // A null response yields Failed, and no tracking or cart update happens in that case.
        val componentData = componentsDataSource.updateItemQuantity(params)

        val componentsState = componentData?.run { ComponentsState.Success(this) } ?: ComponentsState.Empty

        return when (componentsState) {
            is ComponentsState.Success -> {
                snapShotComponents.saveSnapshot(componentsState)

                // Only content entries whose status is exactly "updated" send a tracking event; a
                // null content list sends none.
                componentsState.component.contentList?.filter {
                    it.status == "updated"
                }?.forEach {
                    // Missing tracking info is sent as an empty map, so every updated entry still
                    // produces one event.
                    sendTrackingEventUseCase.execute(
                        TrackingEvent(
                            id = it.id,
                            trigger = it.status.orEmpty(),
                            properties = it.trackingInfo ?: emptyMap(),
                        ),
                    )
                }

                // The cart client is updated only after the components call succeeded and the
                // snapshot was stored, so the two stay in step.
                val cartRequest = CartRequest(
                    cartId = params.basketId,
                    vendorId = params.vendorId,
                    occasion = params.occasion
                )
                // The result of this call is not checked; Completed is returned either way.
                cartClientService.updateCart(cartRequest)

                UseCaseResult.Completed
            }

            else -> UseCaseResult.Failed
        }
    }
}
