package com.renretix.pharma_product_detail.view.customviews.mixandmatch

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "mix_and_match_footer_card" component: draws it with [MixAndMatchFooterCardView]. */
class MixAndMatchFooterCardUi : BaseController<ComponentEntity>() {
    init { view = MixAndMatchFooterCardView() }
}
