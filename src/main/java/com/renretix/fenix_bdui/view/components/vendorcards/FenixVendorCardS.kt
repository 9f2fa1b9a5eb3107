/*
 * Gson model for the small vendor card. It implements FenixVendorCardSContent, and the view reads
 * images, labels, delivery and the fee variant only through that interface. Any of these may be
 * null.
 */
package com.renretix.fenix_bdui.view.components.vendorcards

import com.google.gson.annotations.SerializedName
import com.renretix.fenix_bdui.view.components.vendorcards.model.FenixVendorCardSContent

public data class FenixVendorCardS(
    @SerializedName("images")
    override val images: Images?,
    @SerializedName("labels")
    override val labels: Labels?,
    @SerializedName("delivery")
    override val delivery: Delivery?,
    @SerializedName("deliveryFeeVariant")
    override val deliveryFeeVariant: String?,
) : FenixVendorCardSContent
