/*
 * Carries one featured product tap as a single value: the product, its position, the swimlane's
 * item count, touch zone and tracking data.
 */
package com.renretix.home.ui.component.featureproduct.ncr.models

import com.renretix.models.extensions.empty
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

data class FeaturedProductDataClick(
    val model: FeaturedProduct,
    val quantityItems: Int,
    val position: Int,
    val touchZone: String,
    val trackingSwimlane: TrackingSwimlane,
    val channel: String = String.empty()
)
