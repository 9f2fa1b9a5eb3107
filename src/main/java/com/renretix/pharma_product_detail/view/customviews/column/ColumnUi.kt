package com.renretix.pharma_product_detail.view.customviews.column

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "column" component: draws it with [ColumnView]. */
class ColumnUi : BaseController<ComponentEntity>() {
    init { view = ColumnView() }
}
