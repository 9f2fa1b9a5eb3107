/*
 * Runs action for each LiveData value while the fragment's view is alive, so it must be called
 * once that view exists.
 */
package com.renretix.search.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> Fragment.onChange(liveData: LiveData<T>, action: (newState: T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { action(it) })
}
