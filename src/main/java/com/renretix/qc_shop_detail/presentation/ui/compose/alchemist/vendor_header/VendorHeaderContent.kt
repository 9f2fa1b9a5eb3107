package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_header

import alchemist.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyleableContent
import com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.common_content.TagContent
import kl.b_2

/**
 * name and logo are required; labels, tag and contentStyle default to null when absent from the
 * payload.
 */
data class VendorHeaderContent(
    @b_2("name")
    val name: String,
    @b_2("logo")
    val vendorImageUrl: String,
    @b_2("labels")
    val infoItems: List<InfoItemResponse>? = null,
    @b_2("tag")
    val tag: TagContent? = null,
    @b_2("contentStyle")
    override val contentStyle: ContentStyle? = null
) : ComponentContent, StyleableContent
