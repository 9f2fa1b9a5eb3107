package com.renretix.pharma_product_detail.view.customviews.courier_campaign.available_product

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "navigator_component" component: draws it with [ProductAvailableView]. */
class AvailableProductUi : BaseController<ComponentEntity>() {
    init { view = ProductAvailableView() }
}
