/*
 * Routes a navigate action to a handler command looked up by step name: native-page handlers take
 * priority, and web-view handlers are tried only when no native handler ran.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.navigate

import com.renretix.fintech_payments.selectinstruments.domain.actions.base.BaseActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate.NavigateAction

/**
 * NavigateActionCommand.
 * this class will execute the navigate action depending on the type
 *
 */
class NavigateActionCommand(private val handleNavigateActions: HashMap<String, BaseActionCommand>?, private val handleWebViewActions: HashMap<String, BaseActionCommand>?): BaseActionCommand {
    /**
     * Anything other than a NavigateAction with data is ignored.
     */
    override fun perform(action: Action) {
        (action as? NavigateAction)?.data?.let { data ->
            var hasBeenExecuted = false
            handleNavigateActions?.let { handlers ->
                data.nativePage?.name?.let { handlers[it] }?.let { command ->
                    command.perform(action)
                    hasBeenExecuted = true
                }
            }

            // Reached when the native map, page or name is missing, or no handler matches; an
            // unmatched web-view type also does nothing.
            if (!hasBeenExecuted) {
                handleWebViewActions?.let { handlers ->
                    data.webView?.type?.let { handlers[it] }?.let { command ->
                        command.perform(action)
                    }
                }
            }
        }
    }
}
