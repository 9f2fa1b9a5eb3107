package com.renretix.pharma_product_detail.view.customviews.tabslider

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "px_tab_slider" component: draws it with [TabSliderView]. */
class TabSliderUi : BaseController<ComponentEntity>() {
    init { view = TabSliderView() }
}
