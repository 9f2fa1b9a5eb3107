/*
 * Maps survey states collected from a flow to the hosting activity's result: Finish returns
 * RESULT_OK with the origin extra, Cancel returns RESULT_CANCELED with no data, and both then
 * finish the activity; every other state does nothing.
 */
package com.renretix.user_intel.ui.survey.food_preferences.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import com.renretix.fenix.atoms.findActivity

class FoodPreferencesEventCollector(
    private val context: Context,
    private val origin: String,
) : FlowCollector<FoodPreferencesState> {

    override suspend fun emit(value: FoodPreferencesState) {
        if (value is FoodPreferencesState.Finish) {
            // Failures while finishing the activity are ignored.
            runCatching {
                val activity = findActivity(context)
                val intent = Intent()
                intent.putExtra("origin", origin)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        } else if (value is FoodPreferencesState.Cancel) {
            // As in the Finish branch, exceptions are swallowed, so a failed activity lookup does
            // not end collection.
            runCatching {
                val activity = findActivity(context)
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
