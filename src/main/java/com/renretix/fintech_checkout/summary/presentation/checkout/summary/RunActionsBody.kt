/*
 * Maps action DTOs to runnable actions and invokes each one in order with the given context.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.presentation.view.actions.cta.ConfirmCheckoutAction

private suspend fun SummaryViewModel.runActions(actions: List<ActionDto>, context: Context) {
    actionCommand.mapActions(actions).forEach { action ->
        if (action is ConfirmCheckoutAction) bffInitialValues.setConfirmCheckoutData(action.data)
        action.invoke(context)
    }
}
