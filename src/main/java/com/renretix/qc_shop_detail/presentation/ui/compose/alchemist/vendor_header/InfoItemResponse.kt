package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_header

import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.vendor_header.InfoItem
import kl.b_2

/**
 * Serialized field names "icon" and "text" must match the payload keys.
 */
data class InfoItemResponse(
    @b_2("icon")
    override val icon: String,
    @b_2("text")
    override val text: String
) : InfoItem
