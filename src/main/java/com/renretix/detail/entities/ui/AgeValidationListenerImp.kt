/*
 * Backs the listener with one MutableLiveData, exposed read-only to observers and updated through
 * postValue.
 */
package com.renretix.detail.entities.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AgeValidationListenerImp :AgeValidationListener {
    private val ageValidationValue = MutableLiveData<Boolean>()

    override fun onAgeValidationChange(): LiveData<Boolean> = ageValidationValue

    override fun updateAgeValidationValue(value: Boolean) {
        // postValue can be called from any thread, and observers get the value later on the main
        // thread; rapid posts may collapse into the last one.
        ageValidationValue.postValue(value)
    }
}
