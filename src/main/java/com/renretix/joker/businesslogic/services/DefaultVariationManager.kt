/*
 * Stores whether joker native is enabled, as fetched from IsJokerNativeEnabled or set directly
 * through updateJokerNative.
 */
package com.renretix.joker.businesslogic.services

import com.renretix.joker.businesslogic.usecases.IsJokerNativeEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DefaultVariationManager(
    private val jokerNativeUseCase: IsJokerNativeEnabled
) {

    /**
     * Stays null until fetch or updateJokerNative sets it.
     */
    private var isJokerNative: Boolean? = null

    suspend fun CoroutineScope.fetch() {
        coroutineScope {
            // The answer is awaited at once, so fetch returns only after the use case ends, and
            // coroutineScope rethrows any failure there.
            val isJokerNative = async {
                jokerNativeUseCase.isJokerNativeEnabled()
            }
            updateJokerNative(isJokerNative.await())
        }
    }

    fun updateJokerNative(isJokerNative: Boolean?) {
        this.isJokerNative = isJokerNative
    }
}
