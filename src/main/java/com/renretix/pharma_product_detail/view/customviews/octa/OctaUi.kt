package com.renretix.pharma_product_detail.view.customviews.octa

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "octa" component: draws it with [OCTAView]. */
class OctaUi : BaseController<ComponentEntity>() {
    init { view = OCTAView() }
}
