package com.renretix.product_replacement.view.customviews.footer.ctafooter

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** A footer with one button: its [label] and whether it is [enabled] (yes when absent). */
data class CTAFooterDTO(
    @SerializedName("label") val label: String,
    @SerializedName("enabled") val enabled: Boolean?,
) : ComponentContent
