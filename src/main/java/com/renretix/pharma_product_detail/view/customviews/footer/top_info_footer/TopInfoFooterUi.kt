package com.renretix.pharma_product_detail.view.customviews.footer.top_info_footer

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "px_top_info_footer" component: draws it with [TopInfoFooterView]. */
class TopInfoFooterUi : BaseController<ComponentEntity>() {
    init { view = TopInfoFooterView() }
}
