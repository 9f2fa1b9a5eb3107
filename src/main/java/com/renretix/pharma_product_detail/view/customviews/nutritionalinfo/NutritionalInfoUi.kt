package com.renretix.pharma_product_detail.view.customviews.nutritionalinfo

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "nutritional_info" and "expandable_text" component: draws it with [ExpandableTextView]. */
class NutritionalInfoUi : BaseController<ComponentEntity>() {
    init { view = ExpandableTextView() }
}
