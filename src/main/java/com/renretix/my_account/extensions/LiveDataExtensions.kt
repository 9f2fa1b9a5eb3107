package com.renretix.my_account.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] with the fragment itself as lifecycle owner.
 */
fun <T> Fragment.onChange(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}
