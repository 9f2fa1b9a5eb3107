/*
 * Callbacks a drawn view uses for tooltip visibility and dismissal.
 */
package com.renretix.wallet.delivery.movements.drawer

interface DataListener {
    fun shouldShow(): Boolean
    fun onTooltipDismiss()
}
