/*
 * Base for price box sections: each carries a mutable divider flag and must report its
 * PriceBoxSectionType.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentData

abstract class PriceBoxSection(
    open var isDividerVisible: Boolean
) : BaseSubComponentData() {

    abstract fun getSectionType(): PriceBoxSectionType

}
