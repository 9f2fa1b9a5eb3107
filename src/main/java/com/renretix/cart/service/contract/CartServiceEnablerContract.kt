/*
 * Reports whether the cart service is enabled and accepts work through execute.
 */
package com.renretix.cart.service.contract

interface CartServiceEnablerContract {
    fun isCartServiceEnabled(): Boolean
    fun execute(serviceExecute: () -> Unit)
    fun isCartServiceEnableInAppInit(): Boolean
}
