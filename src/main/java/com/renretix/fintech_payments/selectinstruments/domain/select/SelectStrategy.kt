/*
 * Defines one selection action, applied to the instrument selection manager when invoked.
 */
package com.renretix.fintech_payments.selectinstruments.domain.select

import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

interface SelectStrategy {
    operator fun invoke(selectInstrument: SelectInstrumentManager)
}
