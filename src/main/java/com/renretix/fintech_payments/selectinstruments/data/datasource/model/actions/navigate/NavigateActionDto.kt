/*
 * Wraps required navigation data in an action DTO whose type is fixed to NAVIGATE through the base
 * constructor; unlike dismiss-banner data, this data is non-null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDtoType

internal data class NavigateActionDto(
    val data: NavigateDataDto
) : ActionDto(@ActionDtoType ActionDtoType.NAVIGATE)
