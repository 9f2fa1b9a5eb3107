/*
 * Defines an action DTO with optional dismiss-banner data, whose type is fixed to DISMISS_BANNER
 * through the base ActionDto constructor.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.banner

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDtoType

internal class DismissBannerActionDto(
    val data: DismissBannerDataDto?
) : ActionDto(@ActionDtoType ActionDtoType.DISMISS_BANNER)
