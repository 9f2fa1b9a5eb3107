package com.renretix.pharma_product_detail.view.customviews.stack

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "stack" component: draws it with [StackView]. */
class StackUi : BaseController<ComponentEntity>() {
    init { view = StackView() }
}
