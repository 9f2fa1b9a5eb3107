/*
 * Opens FoodHomeActivity from a given activity and passes the query parameters along as an intent
 * extra.
 */
package com.renretix.food_home.deeplink

import android.app.Activity
import android.content.Intent

import com.renretix.food_discovery.view.activities.FoodHomeActivity

internal class GoToActivity(
    private val queryParams: Map<String, String>,
    private val source: Activity
) {

    fun invoke() {
        // Copied into a HashMap so the map can be stored as a Serializable extra.
        val params = HashMap(queryParams)

        with(Intent(source, FoodHomeActivity::class.java)) {
            putExtra("extra_params", params)
            source.startActivity(this)
        }
    }
}
