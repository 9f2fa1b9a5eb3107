/*
 * Keeps the payment-method rows shown on screen and applies single-selection rules to them when
 * the user taps a row. updateViewData takes a row that must already be in viewData and clears the
 * previously selected non-partial row. It then routes by row type to enable or disable the first
 * wallet row's switch, and hides the wallet-balance warning. Rows are changed in place, and the
 * returned list is the internal backing list, so callers see every later change. viewData has to
 * be set before any update; otherwise no row can be found.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase

import android.util.Log
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_WALLET_BALANCE_WARNING
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWarningData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData
import com.renretix.models.models.payment.PaymentState

class HandleViewSelectionsUseCase {

    /**
     * Backing store for viewData. The getter exposes this same list rather than a copy.
     */
    private val items: MutableList<BasePaymentMethodListData> = mutableListOf()

    var viewData: List<BasePaymentMethodListData>
        get() = items
        set(value) {
            // Copying first matters when the caller passes back the list from the getter: that
            // list is items itself, so clear() would otherwise empty the source before addAll.
            val newItems = value.toList()
            items.clear()
            items.addAll(newItems)
        }

    /**
     * Only the first wallet row is affected. Turning it off also deselects it, so a wallet choice
     * cannot survive a method that excludes it. Returns null when no wallet row exists.
     */
    private fun disableWalletWidget() =
        viewData.filterIsInstance<PaymentMethodWalletData>().firstOrNull()?.run {
            selected = false
            isSwitchEnabled = false
        }

    private fun enableWalletWidget() =
        viewData.filterIsInstance<PaymentMethodWalletData>().firstOrNull()?.run {
            isSwitchEnabled = true
        }

    /**
     * Partial wallet rows are exempt from the single-selection rule, so they can stay selected
     * alongside another method.
     */
    private fun isPartialPaymentMethod(it: BasePaymentMethodListData) = it is PaymentMethodWalletData
        && it.isWalletPartialPaymentMethod

    private fun isWalletWarningData(data: BasePaymentMethodListData) =
        data is PaymentMethodWarningData && data.viewType() == TYPE_WALLET_BALANCE_WARNING

    /**
     * The wallet is locked out only for a cash-type delivery method while the wallet balance is
     * not already in use.
     */
    private fun shouldDisableWalletWidget(viewModel: PaymentMethodDeliveryData, paymentState: PaymentState): Boolean =
        viewModel.paymentMethod?.isCashType == true && !paymentState.paymentWalletData.useWalletBalance

    private fun unselectLastSelectionAndSelectCurrentData(data: BasePaymentMethodListData?) {
        // Only the first selected non-partial row is cleared, which relies on at most one such row
        // being selected. With null data, this just leaves nothing selected.
        viewData.firstOrNull { !isPartialPaymentMethod(it) && it.selected }?.apply { selected = false }
        data?.apply { selected = true }
    }

    private fun updateDeliveryData(data: PaymentMethodDeliveryData, paymentState: PaymentState) {
        unselectLastSelectionAndSelectCurrentData(data)
        if (shouldDisableWalletWidget(data, paymentState)) {
            disableWalletWidget()
        }
    }

    private fun updatePartialWalletPayment(data: PaymentMethodWalletData) {
        data.isSwitchEnabled = true
        when {
            // A full-wallet payment replaces the current method; a partial one is only added next
            // to it.
            data.isFullWalletPaymentMethod -> unselectLastSelectionAndSelectCurrentData(data)
            else -> data.selected = true
        }
    }

    private fun updatePaymentMethodCCData(data: PaymentMethodCCData) {
        enableWalletWidget()
        unselectLastSelectionAndSelectCurrentData(data)
    }

    private fun updateQRViewData(data: PaymentMethodQRData) {
        unselectLastSelectionAndSelectCurrentData(data)
        enableWalletWidget()
    }

    private fun updateWebPayData(data: WebPayData) {
        disableWalletWidget()
        unselectLastSelectionAndSelectCurrentData(data)
    }

    fun handleWalletWarning(isVisible: Boolean): List<BasePaymentMethodListData> {
        // The cast holds because isWalletWarningData has already checked the type. Nothing happens
        // if no warning row is present.
        viewData.firstOrNull { isWalletWarningData(it) }?.apply {
            (this as PaymentMethodWarningData).isVisible = isVisible
        }
        return viewData
    }

    fun updateViewData(data: BasePaymentMethodListData?, paymentState: PaymentState): List<BasePaymentMethodListData> {
        data?.run {
            // contains uses equals, so an equal but distinct object passes this check, and that
            // object is the one mutated. An unknown row returns the list unchanged, and the
            // warning stays as it was.
            if (!viewData.contains(this)) {
                Log.e("HandleViewSelection", "HandleViewSelectionsUseCase class must have receiving object")
                return viewData
            }

            // Row types not listed here still reach the warning reset but change no selection.
            when (this) {
                is PaymentMethodCCData -> updatePaymentMethodCCData(this)
                is PaymentMethodQRData -> updateQRViewData(this)
                is WebPayData -> updateWebPayData(this)
                is PaymentMethodDeliveryData -> updateDeliveryData(this, paymentState)
                is PaymentMethodWalletData -> updatePartialWalletPayment(this)
            }
        } ?: unselectLastSelectionAndSelectCurrentData(data)

        // Every accepted update hides the wallet warning, even when nothing else changed.
        handleWalletWarning(false)
        return viewData
    }
}
