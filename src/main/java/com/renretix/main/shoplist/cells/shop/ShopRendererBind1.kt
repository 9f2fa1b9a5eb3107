/*
 * Click action for a shop info card. When no element has been recorded yet, it sets the clicked
 * element to "infocard". It then passes the view, the shop id, the position and that element to
 * the renderer's onClick handler.
 */
package com.renretix.main.shoplist.cells.shop

import com.renretix.main.activities.customviews.infocard.InfoCardView
import shopmodels.ShopModel

internal class ShopRendererBind1 internal constructor(model: ShopModel, private val shopRenderer: ShopRenderer, private val view: InfoCardView) : () -> Unit {
    private val model: ShopModel = model
    override fun invoke() {
        if (model.getClickedElement().isNullOrEmpty()) {
            model.setClickedElement("infocard")
        }
        val onClick = shopRenderer.onClick
        onClick(view, model.getShopId(), model.getPosition(), model.getClickedElement() ?: "")
    }
}
