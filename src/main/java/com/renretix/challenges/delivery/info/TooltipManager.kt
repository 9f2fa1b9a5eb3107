/*
 * Contract for showing a message anchored to a given view.
 */
package com.renretix.challenges.delivery.info

import android.view.View

interface TooltipManager {
    fun showMinimumOrderValueToast(anchor: View, message: String)
}
