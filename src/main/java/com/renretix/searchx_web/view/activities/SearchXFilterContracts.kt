package com.renretix.searchx_web.view.activities

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.view.activities.FilterBottomSheetActivity
import com.renretix.food_discovery.view.activities.FullFilterActivity

/**
 * Opens food_discovery's full filters with the params the search page sent (their JSON) and hands
 * back the screen's answer as it came (its code and intent).
 */
class FullFiltersContract : ActivityResultContract<String, ActivityResult>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, FullFilterActivity::class.java).putExtra(PARAMS, Gson().fromJson(input, FullFiltersParams::class.java))

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}

/**
 * Opens food_discovery's filter sheet with the params of the chip the search page sent (their JSON)
 * and hands back its answer as it came.
 */
class FiltersBottomSheetContract : ActivityResultContract<String, ActivityResult>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, FilterBottomSheetActivity::class.java).putExtra(PARAMS, Gson().fromJson(input, FilterBottomSheetParams::class.java))

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}

private const val PARAMS = "params"
