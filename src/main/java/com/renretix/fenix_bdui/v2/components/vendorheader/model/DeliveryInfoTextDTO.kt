/*
 * A single delivery text string from JSON, paired with its typography and color, both kept as raw,
 * unparsed strings.
 */
package com.renretix.fenix_bdui.v2.components.vendorheader.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
data class DeliveryInfoTextDTO(
    @SerializedName(value = "text")
    val text: String,

    @SerializedName(value = "typography")
    val typography: String,

    @SerializedName(value = "color")
    val color: String,
) : ComponentContent
