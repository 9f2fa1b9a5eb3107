/*
 * Exposes whether challenges are enabled as observable LiveData with a setter, and adds an entry
 * point into a given ViewGroup.
 */
package com.renretix.commons.flows.challenges

import android.view.ViewGroup
import androidx.lifecycle.LiveData

interface ChallengesView {
    fun isEnabled(): LiveData<Boolean>
    fun setChallengeIsEnabled(enabled: Boolean)
    fun showChallengesEntryPoint(viewRoot: ViewGroup, origin: String)
}
