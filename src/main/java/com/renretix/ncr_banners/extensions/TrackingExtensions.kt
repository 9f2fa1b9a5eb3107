/*
 * Builds shop strings for tracking and gathers the ids of banner products that carry a
 * free-shipping campaign.
 */
package com.renretix.ncr_banners.extensions

import com.renretix.models.models.shopping.Shop
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import java.util.Locale

private const val DARKSTORES = ",darkstore"

fun String.Companion.notSet(): String {
    // Placeholder text for tracking fields without a value.
    return "(not set)"
}

fun Shop.getTrackingBusinessType(): String {
    return when {
        // The business type is lowercased with the root locale, and darkstores get the
        // ",darkstore" suffix.
        isDarkstore().not() -> businessTypeId.lowercase(Locale.ROOT)
        else -> "${businessTypeId}$DARKSTORES".lowercase(Locale.ROOT)
    }
}

fun BrandedBanner?.getIdsOfProductsWithDeliveryFree(): List<Long> =
    this?.products.orEmpty().filter { it.hasFreeShippingFee() }.map { it.id }

/**
 * Results follow banner order. An id appearing in several banners is kept each time.
 */
fun List<BrandedBanner>.getProductsIdsWithDeliveryFree(): List<Long> {
    val productsList = arrayListOf<Long>()
    forEach { productsList.addAll(it.getIdsOfProductsWithDeliveryFree()) }
    return productsList
}
