/*
 * Data for one shop card in a swim lane, whose position is set after it is built.
 */
package com.renretix.home.ui.component.shop.model

import com.renretix.baseui.models.ImageResource
import com.renretix.models.extensions.empty

data class ShopItemSwimLaneUiModel(
    val id: Long,
    val name: String,
    val businessTypeId: String,
    val score: Double,
    val discount: Int,
    val deliveryTime: String,
    val logoUrl: String = String.empty(),
    val backgroundImage: ImageResource
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var position: Int = 0
}
