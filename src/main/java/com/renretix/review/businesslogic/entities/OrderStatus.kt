/*
 * Holds one order's shop, rider, payment and timing details; every field is required, and the
 * amount and dates stay strings.
 */
package com.renretix.review.businesslogic.entities

data class OrderStatus (
    val id: Long,
    val type: String,
    val business: String,
    val shopName: String,
    val dateFrom: String,
    val riderName: String,
    val paymentMethod: String,
    val totalAmount: String,
    val dateTo: String,
    val shopId: Long,
    val state: String
)
