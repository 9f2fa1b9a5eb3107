/*
 * Holds optional discount and markup label strings for a vendor card; Gson leaves either null when
 * its key is absent.
 */
package com.renretix.fenix_bdui.v2.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
data class Labels(
    @SerializedName("discountLabel")
    val discountLabel: String?,
    @SerializedName("markupLabel")
    val markupLabel: String?
) : ComponentContent
