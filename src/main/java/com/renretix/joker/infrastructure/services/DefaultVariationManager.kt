/*
 * Fetches whether the native variant is enabled and caches the result.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.joker.businesslogic.usecases.IsJokerNativeEnabled
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class DefaultVariationManager(
    private val isJokerNativeEnabled: IsJokerNativeEnabled
) {
    /**
     * Reads false until fetch finishes; if isEnabled throws, fetch rethrows and this keeps its old
     * value.
     */
    var jokerNative: Boolean? = false

    suspend fun fetch() {
        coroutineScope {
            val nativeIsAvailable = async { isJokerNativeEnabled.isEnabled()  }
            jokerNative = nativeIsAvailable.await()
        }
    }
}
