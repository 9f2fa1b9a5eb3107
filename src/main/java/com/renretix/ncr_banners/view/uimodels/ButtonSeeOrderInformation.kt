/*
 * Button state: label, visibility, total, and a nullable count defaulting to 0.
 */
package com.renretix.ncr_banners.view.uimodels

data class ButtonSeeOrderInformation(
    val text: String?,
    val show: Boolean,
    val totalAmount: Double,
    val quantityProduct: Int? = 0
)
