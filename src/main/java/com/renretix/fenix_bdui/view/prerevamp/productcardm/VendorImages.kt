/*
 * Wraps the vendor's logo value read from the JSON "logo" key.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class VendorImages(
    @SerializedName("logo")
    val logo: String?
) : TitledContent
