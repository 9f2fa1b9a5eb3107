/*
 * Card data with a required title; label, edit action and upload action may each be null.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class PrescriptionCardUiModel(
    val title: String,
    val label: String?,
    val editAction: CardActionButtonUiModel?,
    val uploadAction: CardActionButtonUiModel?
)
