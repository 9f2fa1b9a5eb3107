package com.renretix.pharma_product_detail.view.customviews.footer.cta_footer

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** Content of the "cta_footer" component: the footer button's [text], [enabled] unless the server says otherwise. */
data class CTAFooterDTO(
    @SerializedName("text") val text: String = "",
    @SerializedName("enabled") val enabled: Boolean? = null,
) : ComponentContent
