package com.renretix.groceries_crossselling.view.extensions

import com.renretix.groceries_crossselling.businesslogic.entities.RecommendedProductsResult
import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem

/** The events of a load: the recommendations' own, then each swimlane's, by trigger. */
internal object RecommendedProductsTracking {
    fun toTrackingMap(response: RecommendedProductsResult): Map<String, List<TrackingItem>> =
        response.groups.fold(response.tracking.orEmpty()) { merged, group ->
            (merged.keys + group.tracking.keys).associateWith { trigger ->
                RootTrackingMerger(merged[trigger].orEmpty(), group.tracking[trigger].orEmpty())
            }
        }
}
