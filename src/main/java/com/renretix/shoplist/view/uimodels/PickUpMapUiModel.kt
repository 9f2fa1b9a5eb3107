/*
 * Map screen settings, where the deep link and coordinates are optional.
 */
package com.renretix.shoplist.view.uimodels

import com.renretix.models.extensions.empty

data class PickUpMapUiModel(
    val businessType: String,
    val deepLinkUrl: String = String.empty(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {
    /**
     * Whitespace-only URLs count as no deep link.
     */
    fun getFromDeepLink() = deepLinkUrl.isNotBlank()
}
