/*
 * Holds a vendor card's discount and markup labels plus two optional timing texts. Each is
 * nullable and read from the same-named JSON key.
 */
package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
data class Labels(
    @field:SerializedName("discountLabel") val discountLabel: String?,
    @field:SerializedName("markupLabel") val markupLabel: String?,
    @field:SerializedName("deliveryTime") val deliveryTime: String? = null,
    @field:SerializedName("dispatchTime") val dispatchTime: String? = null,
) : ComponentContent
