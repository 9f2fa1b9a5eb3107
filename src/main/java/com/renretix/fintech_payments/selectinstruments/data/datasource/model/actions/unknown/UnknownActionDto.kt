/*
 * Stands for an action of type UNKNOWN and carries no payload fields.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.unknown

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

class UnknownActionDto : ActionDto("UNKNOWN")
