/*
 * Declares reading and setting CheckoutFwfFeatures flags, in suspend forms and in blocking forms
 * marked as able to throw InterruptedException.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures

interface CheckoutSupportFwfManager {

    /**
     * The precondition defaults to true, so only the flag decides the result unless a caller
     * passes false.
     */
    suspend fun checkAndExecute(precondition: Boolean = true, flag: CheckoutFwfFeatures): Boolean

    suspend fun isFlagEnabled(flag: CheckoutFwfFeatures): Boolean

    @Deprecated("migrate to checkAndExecute without callback support")
    suspend fun checkAndExecute(precondition: Boolean = true, flag: CheckoutFwfFeatures, isEnabled: (Boolean) -> Unit)

    /**
     * The result is a nullable Boolean, so callers must handle null as well as true and false.
     */
    @Deprecated("use only for legacy code")
    @Throws(InterruptedException::class)
    fun isSupportFlagEnabled(flag: CheckoutFwfFeatures): Boolean?

    @Throws(InterruptedException::class)
    fun supportCheckAndExecute(precondition: Boolean = true, flag: CheckoutFwfFeatures, isEnabled: Boolean.() -> Unit)

    @Deprecated("use only for legacy code")
    fun addSupportFlag(flag: CheckoutFwfFeatures, enabled: Boolean)

    /**
     * addFlag and removeFlag change stored flag values that the query methods read.
     */
    fun addFlag(flag: CheckoutFwfFeatures, enabled: Boolean)

    fun removeFlag(flag: CheckoutFwfFeatures)
}
