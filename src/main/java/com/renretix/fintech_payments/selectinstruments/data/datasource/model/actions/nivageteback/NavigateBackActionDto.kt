/*
 * Marks a back-navigation action by passing the fixed type string NAVIGATE_BACK to ActionDto.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.nivageteback

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

class NavigateBackActionDto : ActionDto("NAVIGATE_BACK")
