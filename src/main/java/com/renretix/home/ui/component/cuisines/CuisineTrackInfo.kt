package com.renretix.home.ui.component.cuisines

import com.renretix.models.extensions.empty

/**
 * A data class that holds information related to cuisine tracking.
 *
 * @property cuisinesPosition The position of the cuisines.
 * @property totalOfCategory The total number of categories.
 * @property showIn The location where the cuisines are displayed.
 * @property title The title of the cuisine tracking information.
 */
data class CuisineTrackInfo(
    var cuisinesPosition: Int = 0,
    var totalOfCategory: Int = 0,
    var showIn: String = String.empty(),
    var title: String = String.empty(),
)
