/*
 * Contract for a tip total-amount view whose only member is init().
 */
package com.renretix.commons.flows.tips

interface TipCheckoutTotalAmountView {
    fun init()
}
