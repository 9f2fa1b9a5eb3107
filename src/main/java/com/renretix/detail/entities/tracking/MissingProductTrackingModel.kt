/*
 * Immutable value holder for one tracking event; the SKU and the substitution option may be
 * omitted.
 */
package com.renretix.detail.entities.tracking

data class MissingProductTrackingModel(
    val shopId: String,
    val businessTypeId: String,
    val productSKU: String? = null,
    val orderContent: String,
    val substitutionOption: String? = null
)
