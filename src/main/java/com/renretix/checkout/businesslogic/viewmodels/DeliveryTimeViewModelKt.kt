/*
 * Holds the position sentinels and the conversions from DeliveryDate to the UI model and from the
 * UI model to the request model.
 */
@file:JvmName("DeliveryTimeViewModelKt")

package com.renretix.checkout.businesslogic.viewmodels

import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.checkout.view.adapter.DeliveryTimeUiModel
import com.renretix.models.models.shopping.DeliveryDate

/**
 * Equals the -1 that indexOfFirst returns on no match, so a failed search reads as no selection.
 */
internal const val UNSELECTED_POSITION = -1

internal const val FIRST_POSITION = 0

/**
 * Maps one-to-one in order, so result indices line up with the source list.
 */
internal fun List<DeliveryDate>.asUiModel(): List<DeliveryTimeUiModel<DeliveryDate>> =
        mapIndexed { _, deliveryDate ->
            DeliveryTimeUiModel(
                    title = deliveryDate.getScheduleToShow(),
                    message = deliveryDate.getAvailableTextRef(),
                    orderAvailable = deliveryDate.getOrderAvailable(),
                    data = deliveryDate
            )
        }

/**
 * controlCapacity is not set here; updateDeliveryTime applies it afterwards.
 */
internal fun DeliveryTimeUiModel<DeliveryDate>.asNetworkModel(): DeliveryDateRequest =
        DeliveryDateRequest(
                false,
                false,
                this.data.getCompleteDate()
        )
