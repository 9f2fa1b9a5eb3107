/*
 * Wraps the vendor card's logo, a nullable string read from the JSON key "logo".
 */
package com.renretix.fenix_bdui.v2.components.vendorcards

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

data class Images(
    @SerializedName("logo")
    val logo: String?,
) : ComponentContent
