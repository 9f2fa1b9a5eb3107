/*
 * Builds the address section of the order status screen, showing the origin for pickup orders and
 * the destination for every other delivery type.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.util.mapper.Mapper
import com.renretix.models.extensions.notNull
import com.renretix.orderstatus.extensions.isAddressInstructionsEnabled
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.view.uimodels.Section
import com.renretix.orderstatus.view.uimodels.SectionAddressUI

internal class OrderStatusResponseToSectionAddress : Mapper<OrderStatusResponse, SectionAddressUI>() {

    private fun getAddress(orderStatusResponse: OrderStatusResponse) =
        if (orderStatusResponse.type == DeliveryType.PICKUP.value) {
            orderStatusResponse.origin
        } else {
            orderStatusResponse.destination
        }

    override fun map(orderStatusRespose: OrderStatusResponse): SectionAddressUI {
        // Titles are read from the mapper arguments by index: 0 for non-pickup orders, 1 for
        // pickup; a missing or non-String argument yields null.
        val title = arguments.getOrNull(0) as? String
        val titlePickup = arguments.getOrNull(1) as? String

        return with(orderStatusRespose) {
            // Instructions are shown only for own-delivery orders, and addressEnable keeps the
            // extension's value unchanged, staying null when that value is null.
            SectionAddressUI(
                type = Section.Type.ADDRESS,
                drawable = if (type == DeliveryType.PICKUP.value) titlePickup else title,
                text = getAddress(orderStatusResponse = this),
                action = Section.Action.ADDRESS,
                addressEnable = isAddressInstructionsEnabled()?.or(false),
                instructionsShow = (
                    type == DeliveryType.OWN_DELIVERY.value &&
                        isAddressInstructionsEnabled().notNull()
                    )
            )
        }
    }
}
