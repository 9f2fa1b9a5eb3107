/*
 * Marks an instrument-selection action by passing SELECT_INSTRUMENT as its fixed type to
 * ActionDto.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.selectinstrument

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

class SelectInstrumentActionDto : ActionDto("SELECT_INSTRUMENT")
