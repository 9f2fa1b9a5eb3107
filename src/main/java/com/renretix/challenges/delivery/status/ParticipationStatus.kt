/*
 * Observable participation flag plus a call that marks the user participated.
 */
package com.renretix.challenges.delivery.status

import androidx.lifecycle.LiveData

interface ParticipationStatus {
    fun setUserParticipation()
    val userHasParticipated: LiveData<Boolean>
}
