/*
 * Closes the activity it was built with whenever performed; the action passed in is not read, so
 * every action type gets the same result.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.navigate

import android.app.Activity
import com.renretix.fintech_payments.selectinstruments.domain.actions.base.BaseActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

/**
 * NavigateBackActionCommand finishes the activity when performed
 *
 */
class NavigateBackActionCommand(private val activity: Activity): BaseActionCommand {
    override fun perform(action: Action) {
        activity.finish()
    }

}
