/*
 * Gson model for card images. A null or empty logo means the small card is not drawn.
 */
package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
public data class Images(

    @SerializedName("logo")
    val logo: String?
) : ComponentContent
