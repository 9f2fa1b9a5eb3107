/*
 * Converts a price-box component DTO into PriceBox. Each section is mapped by the sub-component
 * command that BaseSubComponentDtoDomainMapper selects from the section's type, and the title and
 * subtitle are copied over.
 */
package com.renretix.fintech_checkout.summary.data.model.command.base_component

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.data.model.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceboxDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection

class PriceBoxDtoToDomainCommand(
    private val baseSubComponentDtoDomainMapper: BaseSubComponentDtoDomainMapper
) : BaseComponentDtoToDomainCommand {
    override fun map(baseComponentDto: BaseComponentDto): PriceBox? {
        // Returns null for any component DTO that is not a PriceboxDto.
        val priceBoxDto = baseComponentDto as? PriceboxDto ?: return null
        // Sections with no command for their type, a null mapping, or a result that is not a
        // PriceBoxSection are skipped. A null list becomes empty.
        val sections = priceBoxDto.data.sections?.mapNotNull { sectionDto ->
            baseSubComponentDtoDomainMapper.get(sectionDto.type)?.map(sectionDto) as? PriceBoxSection
        }.orEmpty()

        return PriceBox(
            sections,
            priceBoxDto.title,
            priceBoxDto.subtitle
        )
    }
}
