/*
 * Converts a banner DTO into BannerData by copying its plain fields. The close, appear and action
 * parts are handed to the injected mappers.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner.BannerDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.BannerData

internal class BannerDtoToDomainMapper(
    private val actionDtoToDomainMapper: ActionDtoToDomainMapper,
    private val onCloseDtoToDomainMapper: OnCloseDtoToDomainMapper,
    private val onAppearBannerDtoToDomainMapper: OnAppearBannerDtoToDomainMapper
) {
    fun map(bannerDto: BannerDto): BannerData {
        return bannerDto.data.let { data ->
            BannerData(
                title = data.title,
                description = data.description,
                key = data.key,
                icon = data.icon,
                isCloseable = data.isCloseable,
                onClose = onCloseDtoToDomainMapper.map(data.onCloseDTO),
                onAppear = onAppearBannerDtoToDomainMapper.map(data.onAppearDto),
                actions = data.actions?.mapNotNull { actionDto ->
                    actionDtoToDomainMapper.map(actionDto)
                } ?: emptyList(),
                maxShowTimes = data.maxShowTimes,
                maxCloseTimes = data.maxCloseTimes
            )
        }
    }
}
