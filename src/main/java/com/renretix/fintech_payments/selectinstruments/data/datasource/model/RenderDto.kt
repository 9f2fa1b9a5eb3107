package com.renretix.fintech_payments.selectinstruments.data.datasource.model

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.footer.FooterDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.section.SectionDto

/**
 * The instruments screen as the BFF sends it (read through PaymentsGsonBuilder's snake-case
 * naming): the top bar, the sections of components, the footer and the actions run on appearing.
 */
internal data class RenderDto(
    val bar: BarDto,
    val components: List<SectionDto>,
    val footer: FooterDto,
    val onAppear: OnAppearDto?,
)
