/*
 * Lets the full filter screen be launched through the ActivityResult API. A JSON input string is
 * decoded into FullFiltersParams, and FullFilterNavigator builds the intent and reads back the
 * result.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.renretix.food_discovery.navigation.FullFilterNavigator

internal class FullFilterWebViewContract : ActivityResultContract<String, FullFiltersResult?>() {
    private val gson: Gson by lazy { Gson() }
    /**
     * Both helpers are lazily created once per contract instance.
     */
    private val delegate: FullFilterNavigator by lazy { FullFilterNavigator() }

    // Parses the JSON input and lets the delegate build the intent for FullFilterActivity
    override fun createIntent(context: Context, input: String): Intent {
        val params = gson.fromJson<FullFiltersParams>(input, FullFiltersParams::class.java)
        return delegate.createIntent(context, params)
    }

    /**
     * Parsing the result needs no Gson. The result code and intent are passed to the navigator
     * unchanged.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FullFiltersResult? =
        delegate.parseResult(resultCode, intent)
}
