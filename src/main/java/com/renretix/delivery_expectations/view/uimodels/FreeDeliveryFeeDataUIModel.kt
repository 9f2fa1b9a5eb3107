/*
 * Display text, remaining amount and progress for a free-delivery-fee indicator.
 */
package com.renretix.delivery_expectations.view.uimodels

data class FreeDeliveryFeeDataUIModel(
    val text: String,
    val reminingAmount: Double,
    val progress: Int
)
