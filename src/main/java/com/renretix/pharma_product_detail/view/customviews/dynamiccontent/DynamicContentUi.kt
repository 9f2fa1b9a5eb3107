package com.renretix.pharma_product_detail.view.customviews.dynamiccontent

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Content of the "dynamic_content" component: none of its own (its children are the placeholders drawn while the
 * part its shown event's callback names is fetched).
 */
class DynamicContentContent : ComponentContent

/** Controller of the product page's "dynamic_content" component: draws it with [DynamicContentView]. */
class DynamicContentUi : BaseController<ComponentEntity>() {
    init { view = DynamicContentView() }
}
