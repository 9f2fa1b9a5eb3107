package com.renretix.pharma_product_detail.view.customviews.row

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "row" component: draws it with [RowView]. */
class RowUi : BaseController<ComponentEntity>() {
    init { view = RowView() }
}
