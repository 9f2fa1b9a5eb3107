/*
 * Turns register states into the end of the hosting activity: Finish closes it with RESULT_OK, and
 * Success closes it with RESULT_OK and the user in the CONTRACT_RESULT_SUCCESS extra.
 */
package com.renretix.irl.views.register.thirdparties.ui.social.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import contextutils.findActivity
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val context: Context) : FlowCollector<DataRegisterState> {
    override suspend fun emit(value: DataRegisterState) {
        if (value is DataRegisterState.Finish) {
            // If no activity can be found from the context or finishing fails, the error is caught
            // and dropped, so collection goes on.
            runCatching {
                val activity = context.findActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } else if (value is DataRegisterState.Success) {
            val openUser = value.user
            runCatching {
                val activity = context.findActivity()
                val returnIntent = Intent()
                returnIntent.putExtra("CONTRACT_RESULT_SUCCESS", openUser)
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        } else if (value == DataRegisterState.Other) {
            throw NotImplementedError()
        }
    }
}
