/*
 * Groups the titled list of classic partner items with its tracking data. The title and the items
 * default to empty.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.models.extensions.empty
import com.renretix.models.tracking.TrackingSwimlane

data class ClassicsPartnerSwimLaneUiModel(
    val title: String = String.empty(),
    val items: List<ClassicPartnerItemUiModel> = emptyList(),
    val trackingSwimLane: TrackingSwimlane,
)
