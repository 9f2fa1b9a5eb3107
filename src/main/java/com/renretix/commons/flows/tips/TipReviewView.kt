/*
 * Like the generic tip view, but init requires a non-null order id.
 */
package com.renretix.commons.flows.tips

interface TipReviewView {
    fun init(orderId: String)
    fun sendTip()
    fun getTipAmount(): String?
}
