/*
 * Shows the checkout payment summary as a FrameLayout: an optional wallet row, a row for the
 * selected cash or card method, a placeholder when neither row shows, a voucher section and a QR
 * disclaimer. updateWidget stores the data and then redraws each part in a fixed order. The view
 * is also its own tip observer, so onTipChanged redraws only the selected method's amount, with
 * the tip added, from the stored data. updateWidget must run before any tip change, because that
 * redraw reads checkoutData.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.LayoutCheckoutPaymentMethodBinding
import com.renretix.fintech_checkout.summary.data.FlavourManager
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.CheckoutPaymentMethodData
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.VoucherData
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver
import com.renretix.fintech_checkout.utils.extension.getPriceFormatted
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.equalsIgnoreCase

class CheckoutPaymentMethod @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleAttr), CheckoutTipsObserver {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: LayoutCheckoutPaymentMethodBinding =
        LayoutCheckoutPaymentMethodBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Hands out this view itself, so callers can register it wherever tip changes are published.
     */
    val checkOutTipObserver: CheckoutTipsObserver
        get() = this

    /**
     * Assigned only in updateWidget; any read before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkoutData: CheckoutPaymentMethodData

    /**
     * Keeps the last tip across updateWidget calls, so a redraw with new data still adds it.
     */
    private var tip: Double = 0.0

    /**
     * Both the add-coupon button and the applied-voucher group trigger the same listener.
     */
    fun setOnAddVoucherListener(onAddVoucherListener: OnClickListener) {
        binding.buttonAddCoupon.setOnClickListener(onAddVoucherListener)
        binding.voucherAppliedGroup.setOnClickListener(onAddVoucherListener)
    }

    fun setOnEditPMListener(onEditPMListener: OnClickListener) {
        binding.checkoutPaymentMethodCard.setOnClickListener(onEditPMListener)
    }

    /**
     * The order matters: both rows must set their visibility before validateEmptyPaymentSelected
     * reads it.
     */
    fun updateWidget(
        checkoutData: CheckoutPaymentMethodData,
        newTitle: Boolean,
        showQrDisclaimer: Boolean
    ) {
        this.checkoutData = checkoutData
        setWalletRow(checkoutData, newTitle)
        setRegularPaymentMethodRow()
        validateEmptyPaymentSelected()
        handleVoucherSection(checkoutData.enableVoucher,checkoutData.voucher)
        setQrDisclaimer(showQrDisclaimer)
    }

    /**
     * A null amount gives an empty string, and a null symbol falls back to "$".
     */
    private fun formatAmount(amount: Double?, currencySymbol: String? = null): String {
        return amount?.getPriceFormatted(currencySymbol ?: "$") ?: ""
    }

    /**
     * Both voucher views are hidden when vouchers are disabled, data is null or vouchers are not
     * accepted. Otherwise an amount of exactly 0.0 shows the add-coupon button, and any other
     * amount, even a negative one, shows the applied group.
     */
    private fun handleVoucherSection(enableVoucher: Boolean, data: VoucherData?) {
        if (!enableVoucher || data == null) {
            binding.voucherAppliedGroup.visibility = View.GONE
            binding.buttonAddCoupon.visibility = View.GONE
            return
        }

        if(data.acceptingVouchers){
            if (data.amount != 0.0) {
                binding.voucherAppliedGroup.visibility = View.VISIBLE
                binding.buttonAddCoupon.visibility = View.GONE
                binding.voucherPm.setPaymentMethodImageResource(R.drawable.ic_voucher)
                binding.voucherPm.setPaymentMethodTitle(resources.getString(R.string.voucher_applied))
            } else {
                binding.voucherAppliedGroup.visibility = View.GONE
                binding.buttonAddCoupon.visibility = View.VISIBLE
            }
        } else {
            binding.voucherAppliedGroup.visibility = View.GONE
            binding.buttonAddCoupon.visibility = View.GONE
        }
    }

    private fun setCardRow() {
        // Every type other than "CREDIT", compared ignoring case, gets the debit label.
        val cardOperation = if (checkoutData.selectedPMType.equalsIgnoreCase("CREDIT")) {
                resources.getString(R.string.card_operation_credit)
            } else {
                resources.getString(R.string.card_operation_debit)
            }
        // The suffix branch builds the title from the suffix and the operation. The fallback's !!
        // holds because this method runs only after setRegularPaymentMethodRow finds a non-empty
        // description.
        val description = if (!checkoutData.selectedPMSuffix.isNullOrEmpty()) {
                resources.getString(
                    R.string.payment_method_card_description,
                    checkoutData.selectedPMSuffix,
                    cardOperation
                )
            } else {
                checkoutData.selectedPMDescription!!
            }
        val logoResourceUrl = checkoutData.selectedPMLogoUrl
        binding.selectedPm.setPaymentMethodTitle(description)
        setSelectedPaymentMethodValue()
        binding.selectedPm.setPromo(checkoutData.promo)
        // Clears any cash balance subtitle left over from an earlier render.
        binding.selectedPm.setPaymentMethodSubtitle("")
        if (logoResourceUrl.isNullOrEmpty()) {
            binding.selectedPm.setPaymentMethodImageResource(R.drawable.ic_card_default_image)
        } else {
            binding.selectedPm.setPaymentMethodImageURL(logoResourceUrl)
        }
    }

    private fun setCashRow() {
        // The balance-left text shows only on a full payment with a cash amount other than 0.0.
        val shouldShowBalanceLeft =
            !checkoutData.isPartialPayment && checkoutData.selectedPMCashAmount != 0.0
        val description = checkoutData.selectedPMDescription!!
        val balanceLeft = resources.getString(
            R.string.payment_method_cash_balance_left,
            formatAmount(checkoutData.selectedPMCashAmount,checkoutData.currencySymbol)
        )
        binding.selectedPm.setPaymentMethodTitle(description)
        setSelectedPaymentMethodValue()
        binding.selectedPm.setPromo(null)

        binding.selectedPm.setPaymentMethodSubtitle(if (shouldShowBalanceLeft) balanceLeft else "")
        binding.selectedPm.setPaymentMethodImageResource(R.drawable.ic_cash_default_image)
    }

    private fun setQrDisclaimer(showQrDisclaimer: Boolean) {
        binding.qrCodeDisclaimerGroup.setVisible(showQrDisclaimer)
    }

    private fun setRegularPaymentMethodRow() {
        binding.selectedPm.setVisible(!checkoutData.selectedPMDescription.isNullOrEmpty())

        // With no description the row is hidden, but its earlier content is not reset.
        if (!checkoutData.selectedPMDescription.isNullOrEmpty()) {
            // Payment method id 1 is cash
            if (checkoutData.selectedPMID == 1L) {
                setCashRow()
            } else {
                setCardRow()
            }
        }
    }

    private fun setSelectedPaymentMethodValue() {
        // A null amount stays null and shows as an empty string. For example, an amount of 100.0
        // with a tip of 15.0 shows 115.0, formatted with the currency symbol.
        val amountWithTip = checkoutData.selectedPMAmount?.plus(tip)
        binding.selectedPm.setPaymentMethodValue(formatAmount(amountWithTip,checkoutData.currencySymbol))
    }

    private fun setWalletRow(checkoutData: CheckoutPaymentMethodData, newTitle: Boolean) {
        // Visibility is set before the content, so a hidden wallet row keeps its old texts.
        binding.walletPm.setVisible(checkoutData.isUsingWallet)
        if (checkoutData.isUsingWallet) {
            val description: String =
                if (newTitle) {
                    resources.getString(
                        R.string.checkout_widget_wallet_pm_new,
                        FlavourManager.getWalletName()
                    )
                } else if (CountryEnum.BOLIVIA.code == checkoutData.countryCode) {
                    resources.getString(R.string.checkout_widget_wallet_pm_bo)
                } else {
                    resources.getString(R.string.checkout_widget_wallet_pm)
                }

            val logoResource = R.drawable.ic_wallet_alt
            val balanceLeft = resources.getString(
                R.string.payment_method_wallet_balance_left,
                formatAmount(checkoutData.walletBalanceLeft, checkoutData.currencySymbol)
            )
            val walletValue = formatAmount(checkoutData.walletBalanceToUse, checkoutData.currencySymbol)
            binding.walletPm.setPaymentMethodTitle(description)
            binding.walletPm.setPaymentMethodImageResource(logoResource)
            binding.walletPm.setPaymentMethodValue(walletValue)

            // On a partial payment, the balance-left subtitle is cleared.
            binding.walletPm.setPaymentMethodSubtitle(if (!checkoutData.isPartialPayment) balanceLeft else "")
        }
    }

    private fun validateEmptyPaymentSelected() {
        // The placeholder appears only when both rows are hidden, for example with no wallet and
        // an empty selected-method description.
        val isAnyPaymentSelected =
            binding.walletPm.visibility == View.VISIBLE || binding.selectedPm.visibility == View.VISIBLE
        binding.emptyPm.setVisible(!isAnyPaymentSelected)
    }

    /**
     * A null tip resets it to 0.0. Only the selected method's value is redrawn, while the wallet
     * and voucher rows keep their current state.
     */
    override fun onTipChanged(newTip: Double?) {
        tip = newTip ?: 0.0
        setSelectedPaymentMethodValue()
    }
}
