/*
 * Lets the filter bottom sheet screen be launched through the ActivityResult API. The launch input
 * is a JSON string that is decoded into FilterBottomSheetParams. Building the intent and parsing
 * the result are both passed to FilterBottomSheetNavigator.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.renretix.food_discovery.navigation.FilterBottomSheetNavigator

internal class FilterBottomSheetWebViewContract : ActivityResultContract<String, FilterBottomSheetResult?>() {
    /**
     * Gson and the navigator are built on first use and reused for every launch through this
     * contract instance.
     */
    private val gson: Gson by lazy { Gson() }
    private val delegate: FilterBottomSheetNavigator by lazy { FilterBottomSheetNavigator() }

    // Parses the JSON input and lets the delegate build the intent for FilterBottomSheetActivity
    override fun createIntent(context: Context, input: String): Intent {
        // Malformed JSON makes Gson throw here, while the intent is being created.
        val params = gson.fromJson<FilterBottomSheetParams>(input, FilterBottomSheetParams::class.java)
        return delegate.createIntent(context, params)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FilterBottomSheetResult? =
        delegate.parseResult(resultCode, intent)
}
