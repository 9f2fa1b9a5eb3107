/*
 * Holds the product card's header image value from the JSON "header" key.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Images(
    @SerializedName("header")
    val header: String?
) : TitledContent
