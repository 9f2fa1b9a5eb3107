package com.renretix.fenix_bdui.v2.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * What a vendor card shows: the vendor's name and images, its occasion ("delivery" or "pickup"),
 * the delivery fee variant, rating, the new and plus flags, delivery details, labels and the
 * header style ("withHeader" or "withoutHeader").
 */
interface VendorCardContent : StyledContent {
    val vendorName: String?
    val occasion: String?
    val deliveryFeeVariant: String?
    val images: Images?
    val rating: Float?
    val isNew: Boolean?
    val renderPlusTag: Boolean?
    val delivery: Delivery?
    val labels: Labels?
    val style: String?
}
