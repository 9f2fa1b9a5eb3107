/*
 * Builds the domain Render from a RenderDto by handing each part to its own injected mapper: bar,
 * footer and onAppear are mapped once each, and every entry of components goes through the section
 * mapper.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.RenderDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.Render

internal class RenderDtoToDomainMapper(
    private val barDtoToDomainMapper: BarDtoToDomainMapper,
    private val sectionDtoToDomainCommand: SectionDtoToDomainMapper,
    private val footerDtoToDomainMapper: FooterDtoToDomainMapper,
    private val onAppearDtoToDomainMapper: OnAppearDtoToDomainMapper
) {
    /**
     * Components map one to one, so the resulting list keeps the size and order of
     * renderDto.components.
     */
    fun map(renderDto: RenderDto): Render = Render(
        bar = barDtoToDomainMapper.map(renderDto.bar),
        components = renderDto.components.map { sectionDtoToDomainCommand.map(it) },
        footer = footerDtoToDomainMapper.map(renderDto.footer),
        onAppear = onAppearDtoToDomainMapper.map(renderDto.onAppear),
    )
}
