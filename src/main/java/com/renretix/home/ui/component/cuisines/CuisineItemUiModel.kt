package com.renretix.home.ui.component.cuisines

import com.renretix.baseui.components.adapters.SelectableUiModel
import com.renretix.models.extensions.empty

/**
 * A model to represent a cuisine item with all the data needed.
 *
 * @property id the id of the cuisine.
 * @property title the title of the cuisine.
 * @property imageUrl the url of the cuisine image.
 * @property type the type of the cuisine to be shown.
 * @property order the order of the cuisine.
 *
 * @property businessType the type of the business which the cuisine belongs.
 * @constructor create a default cuisine ui model.
 */
data class CuisineItemUiModel(
    val id: Long = 0,
    val title: String = String.empty(),
    val imageUrl: String = String.empty(),
    var order: Int = 0,
    val type: CuisineItemType = CuisineItemType.DEFAULT,
) : SelectableUiModel(false) {
    /**
     * These are body properties, so equals, hashCode, copy and toString of this data class ignore
     * them, and copy resets them to defaults.
     */
    var position: Int = 0
    var businessType: String = String.empty()
    /**
     * Each item starts with its own empty tracking info; it is a mutable data class, so changes to
     * it show through every holder.
     */
    var trackInfo: CuisineTrackInfo = CuisineTrackInfo()
}
