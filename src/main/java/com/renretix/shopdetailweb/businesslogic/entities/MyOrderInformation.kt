/*
 * Holds order summary values; text may be null, quantityProduct defaults to zero.
 */
package com.renretix.shopdetailweb.businesslogic.entities

data class MyOrderInformation(
    val text: String?,
    val show: Boolean,
    val totalAmount: Double,
    val quantityProduct: Int? = 0,
)
