package com.renretix.groceries_basket.utils

/**
 * An action run with the last value given, [debounceTime] ms after it (see invokeDebounced).
 */
class CancellableDebounceUntilLast<T>(
    val debounceTime: Long,
    val action: suspend (T) -> Unit,
)
