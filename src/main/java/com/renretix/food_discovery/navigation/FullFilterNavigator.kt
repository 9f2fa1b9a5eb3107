package com.renretix.food_discovery.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.view.activities.FullFilterActivity

/**
 * Opens FullFilterActivity with its "params" extra (none when the page sent no payload: the
 * screen then closes) and reads back the "result" extra it sets on RESULT_OK.
 */
internal class FullFilterNavigator {

    fun createIntent(context: Context, params: FullFiltersParams?): Intent =
        Intent(context, FullFilterActivity::class.java).putExtra(PARAMS, params)

    @Suppress("DEPRECATION")
    fun parseResult(resultCode: Int, intent: Intent?): FullFiltersResult? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(RESULT) else null

    private companion object {
        const val PARAMS = "params"
        const val RESULT = "result"
    }
}
