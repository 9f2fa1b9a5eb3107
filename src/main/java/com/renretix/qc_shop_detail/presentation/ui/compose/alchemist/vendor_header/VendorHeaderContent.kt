/*
 * Gson model for the vendor header component: name and logo map to plain strings, while labels,
 * tag and contentStyle are optional and default to null in Kotlin construction.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_header

import alchemist.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyleableContent
import com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.common_content.TagContent
import com.google.gson.annotations.SerializedName

data class VendorHeaderContent(
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val vendorImageUrl: String,
    @SerializedName("labels")
    val infoItems: List<InfoItemResponse>? = null,
    @SerializedName("tag")
    val tag: TagContent? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ContentStyle? = null
) : ComponentContent, StyleableContent
