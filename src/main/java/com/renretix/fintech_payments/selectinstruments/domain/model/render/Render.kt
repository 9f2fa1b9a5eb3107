/*
 * Bundles a bar, a list of sections, a footer and an optional OnAppear. Only onAppear may be null.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.footer.Footer
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section

class Render(
    val bar: Bar,
    val components: List<Section>,
    val footer: Footer,
    val onAppear: OnAppear?,
)
