/*
 * Maps an action's type string to the command that performs it, picking built-in commands or
 * handlers the caller supplies.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.base

import android.app.Activity
import com.renretix.fintech_payments.selectinstruments.domain.actions.banner.DismissBannerActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.actions.navigate.NavigateActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.actions.navigate.NavigateBackActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

/**
 * ActionCommandFactory create a Specific ActionCommand depending on action Type
 *
 */
class ActionCommandFactory {

    /**
     * The four known types are matched first, so a custom handler registered under "NAVIGATE" or
     * "TRACKING" is never reached; the tracking command is returned as passed, not created.
     */
    fun getCommand(action: Action, activity: Activity, handleNavigateActions: HashMap<String, BaseActionCommand>?, handleWebViewActions: HashMap<String, BaseActionCommand>?, handleCustomActions: HashMap<String, BaseActionCommand>?, trackingActionCommand: BaseActionCommand): BaseActionCommand? {
        return when (action.type) {
            "NAVIGATE_BACK" -> {
                NavigateBackActionCommand(activity)
            }
            "NAVIGATE" -> {
                NavigateActionCommand(handleNavigateActions, handleWebViewActions)
            }
            "DISMISS_BANNER" -> {
                DismissBannerActionCommand(activity)
            }
            "TRACKING" -> {
                trackingActionCommand
            }
            else -> {
                // Other types go to the custom map; a null map or unknown type yields null.
                handleCustomActions?.get(action.type)
            }
        }
    }
}
