/*
 * Declares one hook that shows a minimum-order-value toast anchored to a view.
 */
package com.renretix.commons.flows.challenges

import android.view.View

interface ChallengesInformation {
    fun showMinimumOrderValueToast(anchor: View, origin: String)
}
