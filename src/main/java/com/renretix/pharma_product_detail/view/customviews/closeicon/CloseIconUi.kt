package com.renretix.pharma_product_detail.view.customviews.closeicon

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "px_back_icon" component: draws it with [CloseIconView]. */
class CloseIconUi : BaseController<ComponentEntity>() {
    init { view = CloseIconView() }
}
