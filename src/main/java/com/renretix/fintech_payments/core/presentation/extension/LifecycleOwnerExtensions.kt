/*
 * Ties a LiveData callback to the lifecycle of the owner it is called on, which decides when
 * updates are delivered.
 */
package com.renretix.fintech_payments.core.presentation.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T : Any> LifecycleOwner.observeLiveData(liveData: LiveData<T>, onEventResponse: (T) -> Unit) {
    liveData.observe(this, onEventResponse)
}
