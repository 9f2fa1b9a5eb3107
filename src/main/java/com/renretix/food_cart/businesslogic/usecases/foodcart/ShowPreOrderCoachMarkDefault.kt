/*
 * Decides whether the pre-order coach mark should show, using a counter kept in private shared
 * preferences.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import android.content.Context
import androidx.core.content.edit

internal class ShowPreOrderCoachMarkDefault(
    private val context: Context
) : GetOccasionInfo {

    /**
     * Lazy delays reading showCoachPreferencesName, which is declared below, until construction
     * has set it.
     */
    private val preferences by lazy {
        context.getSharedPreferences(showCoachPreferencesName, Context.MODE_PRIVATE)
    }

    // Shows the coach mark once, then bumps the stored count past the limit.
    override fun shouldShowCoachMark(): Boolean {
        // A missing key defaults to the limit, so the first call reads 1, returns true and stores
        // 2, and every later call reads 2 and returns false.
        val countValue = preferences.getInt(key, showCountLimit)
        val shouldShow = (countValue == showCountLimit)

        if (countValue == showCountLimit) {
            preferences.edit {
                putInt(key, countValue + 1)
            }
        }

        return shouldShow
    }

    private val showCountLimit: Int = 1
    private val key: String = "showCoachMarkCount"
    private val showCoachPreferencesName = "preOrderCoachMarkPreferences"
}
