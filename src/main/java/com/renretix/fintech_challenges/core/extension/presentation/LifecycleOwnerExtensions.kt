/*
 * Lets a LifecycleOwner subscribe a plain lambda to a LiveData, bound to the owner's own
 * lifecycle.
 */
package com.renretix.fintech_challenges.core.extension.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onEventResponse: (T) -> Unit) {
    liveData.observe(this, Observer { result -> onEventResponse(result) })
}
