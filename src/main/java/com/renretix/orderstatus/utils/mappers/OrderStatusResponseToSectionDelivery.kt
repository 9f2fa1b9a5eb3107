/*
 * Builds the phone section from the vendor's name and logo, enabled according to isPhoneEnabled.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.util.mapper.Mapper
import com.renretix.orderstatus.extensions.isPhoneEnabled
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.view.uimodels.Section
import com.renretix.orderstatus.view.uimodels.SectionDelivery

internal class OrderStatusResponseToSectionDelivery : Mapper<OrderStatusResponse, SectionDelivery>() {

    override fun map(orderStatusRespose: OrderStatusResponse): SectionDelivery {

        // The first mapper argument, if it is a String, becomes the drawable; otherwise it is
        // null. A null vendor leaves text and url null.
        val title = arguments.getOrNull(0) as? String

        return with(orderStatusRespose) {
            SectionDelivery(
                type = Section.Type.PHONE,
                drawable = title,
                text = vendor?.name,
                url = vendor?.logo,
                action = Section.Action.PHONE,
                enable = isPhoneEnabled()
            )
        }
    }
}
