/*
 * Describes the delivery-info screen component read from a response body; passing
 * ComponentFactory.DELIVERY_INFO to its ScreenComponent parent tags it with that type.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.delivery_info

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentFactory
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import deliveryinfo.BasketDataRepository
import com.google.gson.annotations.SerializedName

/**
 * The data argument has no default and must be given, while title and onAppear (JSON key
 * on_appear) default to null.
 */
internal data class DeliveryInfoDto(
    val data: BasketDataRepository,
    val title: String? = null,
    @SerializedName("on_appear")
    val onAppear: List<ActionDto>? = null,
) : ScreenComponent(ComponentFactory.DELIVERY_INFO)
