/*
 * Holds a vendor card's logo, header and optional cover image values, read from the same-named
 * JSON keys.
 */
package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
data class Images(
    @field:SerializedName("logo") val logo: String?,
    @field:SerializedName("header") val header: String?,
    @field:SerializedName("cover") val cover: String? = null,
) : ComponentContent
