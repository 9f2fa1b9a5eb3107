/*
 * Observes LiveData through a lifecycle owner, and does nothing when the LiveData is null.
 */
package com.renretix.groceries_shops_cart.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

internal fun <T> LifecycleOwner.observe(data: LiveData<T>?, onChange: (value : T) -> Unit) {
    data?.observe(this) { onChange(it) }
}
