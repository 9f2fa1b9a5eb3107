/*
 * Builds the receipt section of the order status screen from the payment description, the total
 * amount and the order id.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.util.mapper.Mapper
import com.renretix.orderstatus.extensions.isOrderDetailEnabled
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.view.uimodels.Section
import com.renretix.orderstatus.view.uimodels.SectionDetail

internal class OrderStatusResponseToSectionDetail : Mapper<OrderStatusResponse, SectionDetail>() {

    /**
     * The vendor logo is used only for own-delivery orders; for any other type url is null, and
     * text or url are also null when payment or vendor is missing.
     */
    override fun map(orderStatusRespose: OrderStatusResponse) = with(orderStatusRespose) {
        SectionDetail(
            type = Section.Type.RECEIPT,
            text = payment?.description,
            price = totalAmount,
            url = if (type == DeliveryType.OWN_DELIVERY.value) vendor?.logo else null,
            action = Section.Action.RECEIPT,
            keyOrder = this.id,
            enable = isOrderDetailEnabled()
        )
    }
}
