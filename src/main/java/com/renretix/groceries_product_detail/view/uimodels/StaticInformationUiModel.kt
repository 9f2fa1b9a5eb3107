/*
 * Groups the product's basic info, pricing, quantity labels, campaigns, action cards and
 * front-label strings into one value.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class StaticInformationUiModel(
    val basicInfo: BasicInfoUiModel,
    val pricing: PricingUiModel,
    val quantityLabels: QuantityLabelsUiModel,
    val campaigns: List<CampaignUiModel>,
    val actionCards: List<ActionCardUiModel>,
    val frontLabels: List<String>
)
