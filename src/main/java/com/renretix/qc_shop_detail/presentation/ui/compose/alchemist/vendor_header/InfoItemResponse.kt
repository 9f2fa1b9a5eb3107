/*
 * Gson model for one header label, mapping "icon" and "text" so each entry can be passed to
 * VendorHeader as an InfoItem.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_header

import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.vendor_header.InfoItem
import com.google.gson.annotations.SerializedName

data class InfoItemResponse(
    @SerializedName("icon")
    override val icon: String,
    @SerializedName("text")
    override val text: String
) : InfoItem
