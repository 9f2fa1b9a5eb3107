/*
 * Groups a campaign's tag text, description and TagStyle, all of them non-null.
 */
package com.renretix.groceries_product_detail.view.uimodels

import com.renretix.groceries_product_detail.businesslogic.entities.TagStyle

data class CampaignUiModel(
    val tag: String,
    val description: String,
    val tagStyle: TagStyle
)
