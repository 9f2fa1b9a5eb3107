package com.renretix.fintech_payments.selectinstruments.domain.actions.base

/**
 * HandleCustomActions is the data class that stores the custom action commands
 *
 */
data class HandleCustomActions(val handleAddInstrument: BaseActionCommand,
                               val handleNeedChange: BaseActionCommand,
                               val handleSetInstruments: BaseActionCommand)
