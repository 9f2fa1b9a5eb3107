/*
 * Turns a SectionDto into a domain Section by keeping its title and converting each component DTO
 * with the command that the factory returns for that component's type.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.section.SectionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.SectionData

internal class SectionDtoToDomainMapper(private val factory: BaseComponentDtoToDomainCommandFactory) {
    fun map(sectionDto: SectionDto): Section {
        val data = sectionDto.data
        // Components without a matching command, or that map to null, are skipped
        val components = buildList {
            // A null components list gives an empty list, not null. Kept components stay in input
            // order, so inputs of types A, B, A, where B has no command, yield the two A results
            // in order.
            data.components?.forEach { componentDto ->
                factory.get(componentDto.type)?.map(componentDto)?.let { component ->
                    add(component)
                }
            }
        }
        return Section(
            data = SectionData(
                title = data.title,
                components = components,
            )
        )
    }
}
