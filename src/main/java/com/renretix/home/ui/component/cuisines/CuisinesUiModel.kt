package com.renretix.home.ui.component.cuisines

import androidx.annotation.StringRes
import com.renretix.models.extensions.empty

/**
 * A model to represent a cuisines ui component.
 *
 * @property title the title to show.
 * @property data the list of cuisine items to show.
 *
 * @constructor create a generic cuisines ui model.
 */
data class CuisinesUiModel(
    @StringRes val titleRes: Int,
    val title: String = String.empty(),
    val data: List<CuisineItemUiModel> = emptyList(),
    val typeOfChild: CuisineItemType = CuisineItemType.DEFAULT,
) {
    /**
     * Body properties are outside equals and copy, so two models differing only in position or
     * showIn compare equal.
     */
    var position: Int = 0
    var showIn: String = String.empty()
}
