/*
 * Carries one featured product click with its count, position and touched zone. trackingSwimlane
 * is assigned after construction and stays null until then.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct

import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

class ClickAnyProductEvent(
        val featuredProduct: FeaturedProduct,
        val count: Int,
        val position: Int,
        val touchedZone: String) {
    var trackingSwimlane: TrackingSwimlane? = null
}
