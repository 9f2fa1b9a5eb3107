package com.renretix.food_discovery.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult

/** Opens the full filters screen with its params; gives the filters chosen, or null when closed. */
internal class FullFiltersContract : ActivityResultContract<FullFiltersParams, FullFiltersResult?>() {
    private val navigator = FullFilterNavigator()

    override fun createIntent(context: Context, input: FullFiltersParams): Intent = navigator.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): FullFiltersResult? = navigator.parseResult(resultCode, intent)
}
