package com.renretix.pharma_product_detail.view.customviews.dynamiccarousel

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "dynamic_carousel" component: draws it with [DynamicCarouselView]. */
class DynamicCarouselUi : BaseController<ComponentEntity>() {
    init { view = DynamicCarouselView() }
}
