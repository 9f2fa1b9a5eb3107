/*
 * Contract for synchronous and suspending, nullable pickup feature checks and for showing a
 * coachmark.
 */
package com.renretix.shoplist.businesslogic.managers

import android.view.View
import android.view.ViewGroup

interface PickupManager {
    fun getStaticFeatureEnabled(): Boolean
    suspend fun isFeatureEnabled(): Boolean?
    fun showCoachmark(root: ViewGroup, anchor: View)
}
