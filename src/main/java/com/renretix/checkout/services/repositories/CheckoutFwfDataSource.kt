/*
 * Suspend-based store of on/off flags keyed by CheckoutFwfFeatures; the nullable result of
 * isEnableFlag lets callers tell an unset flag from a disabled one.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures

interface CheckoutFwfDataSource {
    suspend fun add(flagName: CheckoutFwfFeatures, enable: Boolean)
    suspend fun remove(flagName: CheckoutFwfFeatures): Boolean
    suspend fun isEnableFlag(flagName: CheckoutFwfFeatures): Boolean?
    suspend fun clean()
}
