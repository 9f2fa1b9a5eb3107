/*
 * Wraps section data as a component whose base type receives the tag "SECTION".
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.section

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

data class SectionDto(
    val data: SectionDataDto
) : BaseComponentDto("SECTION")
