package com.renretix.pharma_product_detail.view.customviews.footer.cta_footer

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "cta_footer" component: draws it with [CTAFooterView]. */
class CtaFooterUi : BaseController<ComponentEntity>() {
    init { view = CTAFooterView() }
}
