/*
 * Runs a list of render actions against an activity. For each call, it builds maps from action
 * keys to the callbacks in handleActions, plus one tracking command tied to the manager. For each
 * action, the factory picks a command from these and performs it.
 */
package com.renretix.fintech_payments.selectinstruments.domain.usecase

import android.app.Activity

import com.renretix.fintech_payments.selectinstruments.domain.actions.base.ActionCommandFactory
import com.renretix.fintech_payments.selectinstruments.domain.actions.base.HandleCustomActions
import com.renretix.fintech_payments.selectinstruments.domain.actions.tracking.TrackingActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

class SelectInstrumentRunActions(private val actionCommandFactory: ActionCommandFactory) {

    operator fun invoke(
        actions: List<Action>?,
        activity: Activity,
        handleActions: HandleCustomActions,
        selectInstrumentManager: SelectInstrumentManager
    ) {
        // The maps are rebuilt on every invocation, so they always use the handlers passed in this
        // call.
        val executeActionMap = hashMapOf(INSTRUMENT_ACTION to handleActions.handleAddInstrument)
        val executeCashActionMap =
            hashMapOf(NEED_CHANGE_ACTION to handleActions.handleNeedChange)
        val executeUpdateActionMap =
            hashMapOf(UPDATE_INSTRUMENT_ACTION to handleActions.handleSetInstruments)
        val trackingAction = TrackingActionCommand.newInstance(
            selectInstrumentManager
        )
        // A null list does nothing. Actions run in list order, and any action the factory returns
        // no command for is skipped.
        actions?.forEach { action ->
            val command = actionCommandFactory.getCommand(
                action,
                activity,
                executeCashActionMap,
                executeActionMap,
                executeUpdateActionMap,
                trackingAction
            ) ?: return@forEach
            command.perform(action)
        }
    }
}
/**
 * Keys under which the handlers are registered in the maps above.
 */
const val INSTRUMENT_ACTION = "SELECT_INSTRUMENT"
const val UPDATE_INSTRUMENT_ACTION = "SELECT_INSTRUMENT"
const val NEED_CHANGE_ACTION = "CASH_PAYMENT_NEED_CHANGE"
