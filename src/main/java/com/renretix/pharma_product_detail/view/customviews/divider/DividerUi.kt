package com.renretix.pharma_product_detail.view.customviews.divider

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "divider" component: draws it with [DividerView]. */
class DividerUi : BaseController<ComponentEntity>() {
    init { view = DividerView() }
}
