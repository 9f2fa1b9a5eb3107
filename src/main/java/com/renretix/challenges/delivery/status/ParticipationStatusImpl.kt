/*
 * Holds the participation flag in LiveData with no initial value; marking only ever posts true.
 */
package com.renretix.challenges.delivery.status

import androidx.lifecycle.MutableLiveData

class ParticipationStatusImpl : ParticipationStatus {
    override val userHasParticipated: MutableLiveData<Boolean> = MutableLiveData()

    override fun setUserParticipation() {
        userHasParticipated.postValue(true)
    }
}
