/*
 * Adapts the tip repository, tip tracking and the generic configuration view model to the
 * TipCheckoutHelper contract used by checkout code. Each call delegates straight to one of them:
 * it reads the chosen tip, configuration id or V2 flow flag, records a submission, resets state,
 * or touches the generic configuration.
 */
package com.renretix.tips.businesslogic.handlers

import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel
import com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel
import com.renretix.tips.services.repositories.TipConfigRepository

class TipsCheckoutHelperImpl(
    private val tipConfigRepository: TipConfigRepository,
    private val tipsTracking: TipsTracking,
    private val viewModel: TipCheckOutViewModel,
    private val tipsConfigurationGenericViewModel: TipConfigurationGenericViewModel
) : TipCheckoutHelper {

    override fun getTipAmount(): Double? {
        val tipAmount = tipConfigRepository.tipAmount.value.toNotNullable()
        // Negative amounts are reported as null, so a stored -1.0 yields null while 0.0 yields
        // 0.0.
        return if (tipAmount < 0) null else tipAmount
    }

    override fun getConfigurationId(): String? = tipConfigRepository.configuration.value?.id

    /**
     * Unlike getTipAmount, this returns the repository value unchanged, including negatives and
     * null.
     */
    override fun getCurrentTipAmount(): Double? = tipConfigRepository.tipAmount.value;

    override fun trackingTipSubmitted() {
        tipsTracking.tipSubmitted()
    }

    override fun clear() {
        tipConfigRepository.clear()
    }

    override fun reloadTipsConfig() {
        // Reads tipV2Config and discards the value, so any effect depends on that property's
        // getter.
        tipsConfigurationGenericViewModel.tipV2Config
    }

    override fun isGenericWidgetEnabled(): Boolean? {
        return tipConfigRepository.isTipsV2FlowActivated.value
    }

    /**
     * Writes the flag that isGenericWidgetEnabled later reads back, and null passes through as is.
     */
    override fun setV2ExperimentResult(isEnabled: Boolean?) {
        tipConfigRepository.setTipsV2FlowActivated(isEnabled)
    }
}
