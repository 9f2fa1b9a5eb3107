/*
 * Contract for checkout tip state; amounts, the widget flag and the configuration id all return
 * nullable values, so callers must handle absence.
 */
package com.renretix.commons.flows.tips

interface TipCheckoutHelper {
    fun reloadTipsConfig()
    fun trackingTipSubmitted()
    fun getTipAmount(): Double?
    fun getCurrentTipAmount(): Double?
    fun setV2ExperimentResult(isEnabled: Boolean?)
    fun isGenericWidgetEnabled(): Boolean?
    fun getConfigurationId(): String?
    fun clear()
}
