/*
 * Icon shown in a vendor header, read from JSON by Gson with its name, style, size and color all
 * as plain strings.
 */
package com.renretix.fenix_bdui.v2.components.vendorheader.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
data class VendorHeaderIconDTO(
    @SerializedName(value = "icon")
    val icon: String,

    @SerializedName(value = "style")
    val style: String,

    @SerializedName(value = "size")
    val size: String,

    @SerializedName(value = "color")
    val color: String,
) : ComponentContent
