/*
 * Holds the clicked product section plus two display flags for tracking.
 */
package com.renretix.detail.entities.tracking

import com.renretix.models.enums.ProductClickedSection

data class OneClickToAddTrackingData(
    val clickedSection: ProductClickedSection,
    val showMoreProducts: Boolean,
    val hidePrice: Boolean
)
