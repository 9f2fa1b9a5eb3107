/*
 * Maps a banner component DTO to a domain Banner, leaving the banner's own fields to the injected
 * BannerDtoToDomainMapper.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner.BannerDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.Banner
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent

internal class BannerComponentDtoToDomainCommand(
    private val bannerDtoToDomainMapper: BannerDtoToDomainMapper,
) : BaseComponentDtoToDomainCommand {

    override fun map(baseComponentDto: BaseComponentDto): BaseComponent? {
        // The safe cast returns null for any DTO that is not a BannerDto. A command picked for the
        // wrong type therefore yields no component rather than throwing.
        return (baseComponentDto as? BannerDto)?.let {
            Banner(bannerDtoToDomainMapper.map((it)))
        }
    }
}
