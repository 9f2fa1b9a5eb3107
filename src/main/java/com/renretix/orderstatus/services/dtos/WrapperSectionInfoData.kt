/*
 * Bundles a Section.Action with an order's id, state and status time; the five trailing optional
 * fields are nullable and default to String.empty() when omitted.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty
import com.renretix.orderstatus.view.uimodels.Section

data class WrapperSectionInfoData(
    val action: Section.Action,
    val orderId: Long,
    val orderState: String,
    val orderStatusTime: String,
    val phoneMarketPlace: String? = String.empty(),
    val shopName: String? = String.empty(),
    val businessType: String? = String.empty(),
    val orderDate: String? = String.empty(),
    val username: String? = String.empty(),
)
