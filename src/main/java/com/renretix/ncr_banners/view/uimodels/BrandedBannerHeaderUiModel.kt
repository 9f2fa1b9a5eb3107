/*
 * Holds shop name, section title and image URL, each defaulting to String.empty().
 */
package com.renretix.ncr_banners.view.uimodels

import com.renretix.models.extensions.empty

data class BrandedBannerHeaderUiModel(
    val shopName: String = String.empty(),
    val sectionTitle: String = String.empty(),
    val imageUrl: String = String.empty()
)
