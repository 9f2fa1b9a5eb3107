/*
 * Shows a quick-voucher tooltip only when a feature flag allows it. resolveContent checks the
 * flag, then launches a coroutine that fetches the current voucher. For a valid voucher, text is
 * resolved from its discount and the screen reference. That text is written into the caller's
 * config, and the same config is posted to tooltipMessage.
 */
package com.renretix.quix.delivery.quickVouchers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.quix.domain.actions.GetCurrentVoucher
import com.renretix.quix.domain.entities.Voucher
import com.renretix.quix.infrastructure.QuixFwfFeatures
import kotlinx.coroutines.launch

class QuickVoucherTooltipViewModel(
    application: Application,
    private val getCurrentVoucher: GetCurrentVoucher,
    private val resolveTooltipContent: ResolveTooltipContent,
    private val fwfExecutor: FwfExecutor
) : AndroidViewModel(application) {

    private val _tooltipMessage = MutableLiveData<QuickVoucherTooltipConfig>()
    /**
     * Observers get back the very config object that was passed to resolveContent, now with its
     * message set.
     */
    val tooltipMessage: LiveData<QuickVoucherTooltipConfig> get() = _tooltipMessage

    private fun getFormattedContent(
        currentVoucher: Voucher,
        quickVoucherTooltipConfig: QuickVoucherTooltipConfig
    ): String {
        return resolveTooltipContent.resolve(
            voucherDiscount = currentVoucher.discount,
            screenReference = quickVoucherTooltipConfig.screenReference
        )
    }

    private fun getVoucherDataAndResolveContent(quickVoucherTooltipConfig: QuickVoucherTooltipConfig) {
        viewModelScope.launch {
            val currentVoucher = getCurrentVoucher.invoke()
            onLoadVoucherSuccess(currentVoucher, quickVoucherTooltipConfig)
        }
    }

    private fun onLoadVoucherSuccess(
        currentVoucher: Voucher?,
        quickVoucherTooltipConfig: QuickVoucherTooltipConfig
    ) {
        // A null or invalid voucher ends the flow silently, so nothing is posted and any earlier
        // value stays.
        if (currentVoucher != null && currentVoucher.valid) {
            quickVoucherTooltipConfig.message = getFormattedContent(
                currentVoucher = currentVoucher,
                quickVoucherTooltipConfig = quickVoucherTooltipConfig
            )
            // The message is assigned before posting, so observers receive the config already
            // filled.
            _tooltipMessage.postValue(quickVoucherTooltipConfig)
        }
    }

    fun resolveContent(quickVoucherTooltipConfig: QuickVoucherTooltipConfig) {
        // The fetch starts only inside this block, and only when isEnabled is true; otherwise
        // resolveContent does nothing else.
        fwfExecutor.getFeature(
            featureId = QuixFwfFeatures.AND_QUICK_VOUCHERS_TOOLTIP.value,
            isActive = false,
            isPinAutomatically = true,
            block = {
                if (isEnabled) {
                    getVoucherDataAndResolveContent(quickVoucherTooltipConfig)
                }
            }
        )
    }
}
