package com.renretix.food_discovery.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.view.activities.FilterBottomSheetActivity

/**
 * Opens FilterBottomSheetActivity with its "params" extra (none when the page sent no payload: the
 * screen then closes) and reads back the "result" extra it sets on RESULT_OK.
 */
internal class FilterBottomSheetNavigator {

    fun createIntent(context: Context, params: FilterBottomSheetParams?): Intent =
        Intent(context, FilterBottomSheetActivity::class.java).putExtra(PARAMS, params)

    @Suppress("DEPRECATION")
    fun parseResult(resultCode: Int, intent: Intent?): FilterBottomSheetResult? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(RESULT) else null

    private companion object {
        const val PARAMS = "params"
        const val RESULT = "result"
    }
}
