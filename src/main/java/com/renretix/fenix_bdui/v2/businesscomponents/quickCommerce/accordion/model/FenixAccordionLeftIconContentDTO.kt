/*
 * Holds the left icon's name and style string as read by Gson, and the accordion view passes both
 * on.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
public data class FenixAccordionLeftIconContentDTO(
    @SerializedName("name") val name: String,
    @SerializedName("style") private val style: String,
) : ComponentContent {
    /**
     * This is the only way to read the private style field.
     */
    public fun getStyle(): String {
        return style
    }
}
