/*
 * Marks the shop model's clicked element as "logo", which ShopRendererBind1 then reports instead
 * of its default.
 */
package com.renretix.main.shoplist.cells.shop

import shopmodels.ShopModel

internal class ShopRendererBind2 internal constructor(model: ShopModel) : () -> Unit {
    private val model: ShopModel = model
    override fun invoke() {
        model.setClickedElement("logo")
    }
}
