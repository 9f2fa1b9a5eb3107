/*
 * Passes the web navigate action to openWebNavigate when the context implements ISummaryNavigate;
 * a null action or any other context does nothing. Unlike SummaryNavigate, there is no native page
 * branch.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.ActionWebNavigate
import java.io.Serializable

class SummaryWebNavigate(
    private val actionWebNavigate: ActionWebNavigate?
) : ComponentAction(),
        Serializable {

    private fun handleNavigation(
        iSummaryNavigate: ISummaryNavigate
    ) {
        actionWebNavigate?.let { iSummaryNavigate.openWebNavigate(it) }
    }

    override fun invoke(context: Context?) {
        (context as? ISummaryNavigate)?.let { iSummaryNavigate ->
            handleNavigation(iSummaryNavigate)
        }
    }
}
