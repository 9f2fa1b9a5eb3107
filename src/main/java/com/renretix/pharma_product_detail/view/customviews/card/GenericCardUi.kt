package com.renretix.pharma_product_detail.view.customviews.card

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "generic_card" component: draws it with [GenericCardView]. */
class GenericCardUi : BaseController<ComponentEntity>() {
    init { view = GenericCardView() }
}
