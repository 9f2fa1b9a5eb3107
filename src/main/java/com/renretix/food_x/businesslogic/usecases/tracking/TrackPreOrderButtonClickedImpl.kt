/*
 * Records a pre-order button click with the tracking service, using the cart's pre-order info to
 * decide whether a later pickup was chosen. It needs an initialized cart that has pre-order info
 * and throws UninitializedCartException otherwise. When pre-ordering is disabled, nothing is
 * tracked.
 */
package com.renretix.food_x.businesslogic.usecases.tracking

import com.renretix.models.models.utils.BusinessType
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException
import foodentities.PickedAt
import foodentities.PreOrderInfo
import foodservices.CartClientService
import foodservices.TrackingService

class TrackPreOrderButtonClickedImpl(
    private val trackingService: TrackingService,
    private val cartClientService: CartClientService,
    ) : PreOrderButtonClickedUseCase {
    override suspend fun trackPreOrderButtonClicked(businessId: Long, businessType: BusinessType) {
        if (!cartClientService.isCartInitialized()) {
            throw UninitializedCartException()
        } else {
            val preOrderInfo = cartClientService.getPreOrderInfo() ?: throw UninitializedCartException()
            // WithTime counts as a pre-order once any time is picked. WithOption counts unless the
            // pick is ASAP, so ASAP sends isPreOrder = false.
            val isPreOrder = when (preOrderInfo) {
                is PreOrderInfo.Enabled.WithTime -> preOrderInfo.pickedAt != null
                is PreOrderInfo.Enabled.WithOption -> preOrderInfo.pickedAt != PickedAt.ASAP
                PreOrderInfo.Disabled -> return /* nothing to track */
            }

            trackingService.trackPreOrderButtonClicked(
                businessId = businessId,
                businessType = businessType,
                isPreOrder = isPreOrder
            )
        }
    }
}
