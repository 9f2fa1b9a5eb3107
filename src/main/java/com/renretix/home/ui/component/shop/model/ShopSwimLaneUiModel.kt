/*
 * A titled list of shop cards that a renderer-based adapter can show, typed by the class's simple
 * name.
 */
package com.renretix.home.ui.component.shop.model

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.models.extensions.empty

data class ShopSwimLaneUiModel(
    val title: String = String.empty(),
    val shops: List<ShopItemSwimLaneUiModel>,
    var isVariation: Boolean = false
) : RendererViewModel() {
    override val type: String get() = javaClass.simpleName
}
