package com.renretix.pharma_product_detail.view.customviews.selectable

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "generic_selectable_item" component: draws it with [GenericSelectableItemView]. */
class GenericSelectableItemUi : BaseController<ComponentEntity>() {
    init { view = GenericSelectableItemView() }
}
