/*
 * Builds the payment method summary row of checkout: bind reads wallet, card and QR flags from the
 * payment state, the cart total from the checkout repository and country and currency from
 * location, derives the amounts for the selected method and the wallet, and sends them to the
 * CheckoutPaymentMethod widget through a CheckoutPaymentMethodData builder. Edit and voucher
 * clicks go to the listeners passed in.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.activities.checkout.OnAddVoucherListener
import com.renretix.activities.checkout.OnEditPaymentMethodListener
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.BinCampaignData
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.CheckoutPaymentMethodData
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.VoucherData
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutPaymentMethod
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentState
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.di.core.inject

class CheckoutPaymentMethodViewHolder(
    itemView: View,
    val paymentState: PaymentState,
    private val checkOutContextWrapper: CheckOutContextWrapper,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val editPaymentMethodListener: OnEditPaymentMethodListener,
    private val addVoucherListener: OnAddVoucherListener,
    private val location: LocationDataRepository
) : RecyclerView.ViewHolder(itemView), PeyaKoinComponent {
    /**
     * Looked up once per holder, so the click listeners set in init stay attached across binds.
     */
    private var checkoutPaymentMethod: CheckoutPaymentMethod =
        itemView.findViewById(R.id.checkout_payment_method)

    private val tipCheckoutHelper: TipCheckoutHelper by inject()

    init {
        checkoutPaymentMethod.setOnEditPMListener {
            editPaymentMethodListener.onEditPaymentMethodClick()
        }
        checkoutPaymentMethod.setOnAddVoucherListener {
            addVoucherListener.onAddVoucherMethodClick()
        }
    }

    fun bind(
        voucherData: VoucherData?,
        promo: BinCampaign?,
        viewModel: CheckOutActionableBaseCellViewModel
    ) {
        val builder = CheckoutPaymentMethodData.Builder()
        val newLogoEnabled = paymentState.paymentWalletData.newLogoEnabled
        val useQrCode = paymentState.useQrCode
        val useWallet: Boolean = paymentState.paymentWalletData.useWalletBalance
        val walletBalanceToUse: Double = paymentState.paymentWalletData.walletBalanceToUse
        // Balance left after the planned wallet use, floored at zero: available 30.0 and to use
        // 45.0 gives -15.0, shown as 0.0.
        var walletBalanceLeft: Double =
            paymentState.paymentWalletData.availableWalletBalance - paymentState.paymentWalletData.walletBalanceToUse
        walletBalanceLeft = if (walletBalanceLeft > 0) walletBalanceLeft else 0.0
        val partialPayment: Boolean = paymentState.paymentWalletData.partialWalletPayment
        val cartTotal: Double? = checkoutStateRepository.cartResult?.total
        var selectedPMAmount: Double? = cartTotal
        // With a partial wallet payment the selected method pays the cart total less the wallet
        // share, e.g. 100.0 - 30.0 = 70.0; otherwise it pays the full total, and the amount stays
        // null when there is no cart result.
        selectedPMAmount = if ((useWallet && partialPayment)) {
            selectedPMAmount?.minus(walletBalanceToUse)
        } else {
            selectedPMAmount
        }

        // A wallet share larger than the total, e.g. 40.0 - 50.0 = -10.0, is clamped to 0.0.
        if (useWallet && partialPayment && selectedPMAmount != null && selectedPMAmount < 0) selectedPMAmount = 0.0

        // Card details are set only when the wallet is unused or its share differs from the cart
        // total; a wallet share equal to the total leaves them unset, while a null total never
        // equals it, so the details are set.
        if (!useWallet || walletBalanceToUse != cartTotal) {
            builder.selectedPMType = paymentState.selectedCreditCard?.cardOperationType
            builder.selectedPMSuffix = paymentState.selectedCreditCard?.suffix
            builder.selectedPMDescription = checkOutContextWrapper.paymentMethodDescription
            builder.selectedPMLogoUrl = checkOutContextWrapper.onlinePaymentMethodLogo
        }

        builder.isUsingWallet = useWallet
        builder.isPartialPayment = partialPayment
        builder.selectedPMID = paymentState.selectedPaymentMethod?.id
        builder.selectedPMAmount = selectedPMAmount
        builder.selectedPMCashAmount = paymentState.selectedPaymentMethod?.amount
        builder.walletBalanceToUse = walletBalanceToUse
        builder.walletBalanceLeft = walletBalanceLeft
        // The promo DTO's fields are copied into the domain model, and no promo gives a null
        // promo.
        val promoData = if (promo != null) BinCampaignData(
            promo.description,
            promo.iins,
            promo.left_icon,
            promo.title
        ) else null
        builder.promo = promoData
        // Vouchers are enabled on every bind, whether or not voucherData is null.
        builder.enableVoucher = true
        builder.voucher = voucherData
        builder.countryCode = location.countryCode
        builder.currencySymbol = location.currency
        // The QR disclaimer is shown whenever the payment state uses a QR code.
        checkoutPaymentMethod.updateWidget(
            builder.build(),
            newLogoEnabled,
            showQrDisclaimer = useQrCode,
        )
        // The helper's current tip is passed to the widget after each update.
        checkoutPaymentMethod.onTipChanged(tipCheckoutHelper.getCurrentTipAmount())
    }

    fun getCheckOutTipObserver(): CheckoutTipsObserver {
        return checkoutPaymentMethod.checkOutTipObserver
    }
}
