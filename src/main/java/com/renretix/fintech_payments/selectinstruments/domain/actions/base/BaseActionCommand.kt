package com.renretix.fintech_payments.selectinstruments.domain.actions.base

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

/**
 * Interface of Base ActionCommand
 *
 */
interface BaseActionCommand {
    /**
     * method to perform the action
     * @param [action] : action to perform
     */
    fun perform(action: Action)
}
