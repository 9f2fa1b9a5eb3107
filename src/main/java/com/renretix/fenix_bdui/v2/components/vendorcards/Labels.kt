/*
 * Wraps the vendor card's discount label, a nullable string read from the JSON key
 * "discountLabel".
 */
package com.renretix.fenix_bdui.v2.components.vendorcards

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

data class Labels(
    @SerializedName("discountLabel")
    val discountLabel: String?,
) : ComponentContent
