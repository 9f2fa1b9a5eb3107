/*
 * Holds optional logo and header strings for a vendor card, read by Gson from same-named JSON
 * keys.
 */
package com.renretix.fenix_bdui.v2.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
data class Images(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("header")
    val header: String?
) : ComponentContent
