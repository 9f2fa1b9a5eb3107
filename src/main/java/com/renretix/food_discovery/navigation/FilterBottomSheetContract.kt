package com.renretix.food_discovery.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult

/** Opens a filter's bottom sheet with its options; gives the options chosen, or null when closed. */
internal class FilterBottomSheetContract : ActivityResultContract<FilterBottomSheetParams, FilterBottomSheetResult?>() {
    private val navigator = FilterBottomSheetNavigator()

    override fun createIntent(context: Context, input: FilterBottomSheetParams): Intent = navigator.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): FilterBottomSheetResult? = navigator.parseResult(resultCode, intent)
}
