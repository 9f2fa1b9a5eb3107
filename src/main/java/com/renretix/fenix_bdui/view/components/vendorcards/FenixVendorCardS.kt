package com.renretix.fenix_bdui.view.components.vendorcards

import kl.b_2
import model.FenixVendorCardSContent

/**
 * Deserialized content of the small vendor card, with every field optional.
 */
public data class FenixVendorCardS(
    @b_2("images")
    override val images: Images?,
    @b_2("labels")
    override val labels: Labels?,
    @b_2("delivery")
    override val delivery: Delivery?,
    @b_2("deliveryFeeVariant")
    override val deliveryFeeVariant: String?,
) : FenixVendorCardSContent
