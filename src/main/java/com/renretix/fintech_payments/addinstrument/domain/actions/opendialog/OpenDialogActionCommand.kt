/*
 * Turns a FintechPaymentDialogAction into a DialogInfo and asks the activity to show it. Other
 * action types, or a null dialogInfo, do nothing. The dialog appears only if the activity is a
 * DialogHost. Button clicks send their payloads only if the activity is a DialogActionReceiver;
 * otherwise those steps are skipped silently.
 */
package com.renretix.fintech_payments.addinstrument.domain.actions.opendialog

import android.app.Activity
import dialogaction.FintechPaymentDialogAction
import com.renretix.fintech_payments.addinstrument.presentation.view.DialogActionReceiver
import com.renretix.fintech_payments.addinstrument.presentation.view.DialogHost
import com.renretix.fintech_payments.core.presentation.dialog.DialogInfo
import command.ActionCommand
import action.Action

class OpenDialogActionCommand(private val activity: Activity) : ActionCommand {
    /**
     * Each button lambda reads its payload when clicked, not when the DialogInfo is built.
     */
    override fun perform(action: Action) {
        (action as? FintechPaymentDialogAction)?.dialogInfo()?.let { dialogInfoDto ->
            val dialogInfo = DialogInfo(
                title = dialogInfoDto.title(),
                message = dialogInfoDto.message(),
                positiveActionLabel = dialogInfoDto.positiveButton().label(),
                onPositiveClick = { (activity as? DialogActionReceiver)?.dispatchAction(dialogInfoDto.positiveButton().payload()) },
                negativeActionLabel = dialogInfoDto.negativeButton().label(),
                onNegativeClick = { (activity as? DialogActionReceiver)?.dispatchAction(dialogInfoDto.negativeButton().payload()) },
                true,
                null
            )
            (activity as? DialogHost)?.showDialog(dialogInfo)
        }
    }
}
