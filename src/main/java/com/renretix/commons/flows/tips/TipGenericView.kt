/*
 * Tip view contract where init's orderId defaults to null and may be omitted.
 */
package com.renretix.commons.flows.tips

interface TipGenericView {
    fun init(orderId: String? = null)
    fun sendTip()
    fun getTipAmount(): String?
}
