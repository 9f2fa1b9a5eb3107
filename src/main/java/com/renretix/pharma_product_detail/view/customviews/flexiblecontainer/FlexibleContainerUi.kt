package com.renretix.pharma_product_detail.view.customviews.flexiblecontainer

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "px_flex_container" component: draws it with [FlexibleContainerView]. */
class FlexibleContainerUi : BaseController<ComponentEntity>() {
    init { view = FlexibleContainerView() }
}
