package com.renretix.fenix_bdui.view.components.vendorcards.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.fenix_bdui.view.components.vendorcards.Delivery
import com.renretix.fenix_bdui.view.components.vendorcards.Images
import com.renretix.fenix_bdui.view.components.vendorcards.Labels

/**
 * Content of the v1 small vendor card, as its view reads it: the logo, the discount label, the
 * delivery texts and the raw delivery fee variant, each of which may be missing.
 */
interface FenixVendorCardSContent : ComponentContent {
    val images: Images?
    val labels: Labels?
    val delivery: Delivery?
    val deliveryFeeVariant: String?
}
