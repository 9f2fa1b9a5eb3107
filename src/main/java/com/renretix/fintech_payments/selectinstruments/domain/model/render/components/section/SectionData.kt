/*
 * Holds a section's optional title and the ordered list of child components it contains.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent

data class SectionData(
    val title: String?,
    val components: List<BaseComponent>
)
