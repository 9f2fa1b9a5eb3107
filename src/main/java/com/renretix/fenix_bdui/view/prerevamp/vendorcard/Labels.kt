/*
 * Holds the discount and markup label texts of a vendor card; either is null when its JSON key is
 * missing.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Labels(

    @SerializedName("discountLabel")
    val discountLabel: String?,

    @SerializedName("markupLabel")
    val markupLabel: String?,
) : TitledContent
