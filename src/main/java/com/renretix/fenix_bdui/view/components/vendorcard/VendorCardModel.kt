package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * What a v1 vendor card shows: the vendor's name and images, its occasion ("delivery" or
 * "pickup"), the delivery fee variant, rating, the new and plus flags, delivery details and labels.
 */
interface VendorCardModel : StyledContent {
    val vendorName: String?
    val occasion: String?
    val deliveryFeeVariant: String?
    val images: Images?
    val rating: Float?
    val isNew: Boolean?
    val renderPlusTag: Boolean?
    val delivery: Delivery?
    val labels: Labels?
}
