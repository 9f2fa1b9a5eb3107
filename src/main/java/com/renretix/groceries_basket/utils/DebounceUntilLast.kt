package com.renretix.groceries_basket.utils

import com.renretix.groceries_product_detail.utils.debounceUntilLast
import kotlinx.coroutines.CoroutineScope

/** Runs [action] in [scope] with the last value [change] was given, once [debounceTime] ms pass without another. */
class DebounceUntilLast<T>(scope: CoroutineScope, debounceTime: Long = 300L, action: (T) -> Unit) {
    private val debounced = debounceUntilLast(debounceTime, scope, action)

    fun change(value: T) = debounced(value)
}
