package com.renretix.pharma_product_detail.view.customviews.icon

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "icon" component: draws it with [IconView]. */
class IconUi : BaseController<ComponentEntity>() {
    init { view = IconView() }
}
