package com.renretix.basket.alchemistone.component.basketvendoritemrow

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** The controller of the basket hub's cart rows (basket_vendor_item_row): draws each with its view. */
class BasketVendorItemRowController : BaseController<ComponentEntity>() {
    init {
        view = BasketVendorItemRowView()
    }
}
