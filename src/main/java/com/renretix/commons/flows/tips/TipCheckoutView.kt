/*
 * Contract for a checkout tip view whose only member is init().
 */
package com.renretix.commons.flows.tips

interface TipCheckoutView {
    fun init()
}
