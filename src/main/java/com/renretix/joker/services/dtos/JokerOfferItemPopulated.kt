/*
 * Describes one offer item with its code, status text and last-chance flag. It carries its vendor
 * both as an id and as full Vendor data.
 */
package com.renretix.joker.services.dtos

data class JokerOfferItemPopulated(
    val code: Long,
    val status: String,
    val lastChance: Boolean,
    val vendorId: Long,
    val vendorInfo: Vendor
)
