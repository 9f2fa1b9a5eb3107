/*
 * Converts a DismissBannerActionDto into a DismissBannerAction, carrying over only the key from
 * its optional data.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base.ActionDtoToDomainBaseCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.banner.DismissBannerActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.banner.DismissBannerAction
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.banner.DismissBannerData
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

internal class DismissBannerActionDtoToDomainCommand : ActionDtoToDomainBaseCommand {
    /**
     * The as? cast makes this return null for any other ActionDto subtype instead of throwing, so
     * a command registered under the wrong type yields no action.
     */
    override fun map(actionDto: ActionDto): Action? = ((actionDto as? DismissBannerActionDto)?.let {
        DismissBannerAction(
            data = it.data?.let { dismissBannerDataDto ->
                DismissBannerData(
                    key = dismissBannerDataDto.key
                )
            }
        )
    })
}
