/*
 * Contract for publishing a boolean age validation result and observing it through LiveData.
 */
package com.renretix.detail.entities.ui

import androidx.lifecycle.LiveData

interface AgeValidationListener {
    fun onAgeValidationChange(): LiveData<Boolean>

    fun updateAgeValidationValue(value: Boolean)
}
