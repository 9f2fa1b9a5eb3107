/*
 * Answers whether the cart-x flow is on by asking the feature-flag executor once per flag name and
 * keeping the Boolean in an in-memory map. getFlagValue checks that map first and falls back to
 * fetchAndCacheValueFlag. That method registers a context attribute with the manager, then
 * suspends until the executor's callback reports a variation.
 */
package com.renretix.cart_x.services.providers

import android.annotation.SuppressLint
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import hb0.FlagProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.renretix.fwf.businesslogic.managers.FwfManager

@SuppressLint("AnnotationSingleton")
internal class CartXFlowFlagProvider(
    private val fwfManager: FwfManager,
    private val fwfExecutor: FwfExecutor
) : FlagProvider {

    companion object {
        const val CART_X_FLOW_FLAG_KEY = "cart-x-flow"
        const val VARIATION_VALUE = "Variation1"
    }

    override suspend fun getFlagValue(flag: String): Boolean {
        val cachedValue = cacheValue[flag]
        return cachedValue ?: fetchAndCacheValueFlag(flag)
    }

    /**
     * Always queries CART_X_FLOW_FLAG_KEY, whatever flag is passed, and caches the result under
     * flag. The coroutine stays suspended until onFillValueFlag runs, and a second callback would
     * make resume throw IllegalStateException.
     */
    suspend fun fetchAndCacheValueFlag(flag: String): Boolean {
        fwfManager.addContextAttribute(
            flag,
            FwfContextAttributes.ATTR_BUSINESS_TYPE.value
        )
        // The flag is on only when the returned variation is VARIATION_VALUE
        val flagValue = suspendCoroutine<Boolean> { continuation ->
            fwfExecutor.getFeature(
                feature = CART_X_FLOW_FLAG_KEY,
                onFillValueFlag = {
                    continuation.resume(variation == VARIATION_VALUE)
                },
            )
        }
        cacheValue[flag] = flagValue
        return flagValue
    }

    private val cacheValue: MutableMap<String, Boolean> = mutableMapOf()
}
