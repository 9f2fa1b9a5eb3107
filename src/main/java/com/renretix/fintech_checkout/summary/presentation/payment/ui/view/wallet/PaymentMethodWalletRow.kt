/*
 * Shows the wallet-balance payment option by filling an inner wallet row with the cart total and
 * the remaining balance, and passes taps on its item to the hosting screen. Selecting the row also
 * sets the useWalletBalance flag on the injected WalletTracking, while updateViewState sets the
 * checked state from list data. Taps are handled only after initView has installed the click
 * listener.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWalletRowBinding
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.wallet.domain.tracking.WalletTracking
import org.koin.core.component.inject

class PaymentMethodWalletRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PeyaKoinComponent, PaymentMethodsViewStateFacade {

    var binding: FintechPaymentMethodWalletRowBinding

    private val walletTracking: WalletTracking by inject()

    /**
     * Two rows are equal when they are the same class and hold equal WalletTracking instances; the
     * bound views and the wallet data are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentMethodWalletRow

        if (walletTracking != other.walletTracking) return false

        return true
    }

    init {
        binding = FintechPaymentMethodWalletRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initView(paymentMethodWalletData: PaymentMethodWalletData) {
        binding.walletRowContainer.setContent(
            paymentMethodWalletData.totalAmountInCart,
            paymentMethodWalletData.walletBalanceLeft,
            paymentMethodWalletData.isWalletNewLogoAvailable
        )
        // The listener is set on the inner walletRowPmItem view, not on this row, and the tap
        // reaches the screen only if the context implements OnPaymentMethodsClickListener.
        binding.walletRowContainer.findViewById<ConstraintLayout>(R.id.walletRowPmItem).setOnClickListener {
            (context as? OnPaymentMethodsClickListener)?.onWalletPaymentMethodClicked(paymentMethodWalletData)
        }
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        // This copies the selected state into the tracking flag after the View's own state is
        // updated.
        walletTracking.useWalletBalance = isSelected
    }

    override fun updateViewState(data: BasePaymentMethodListData) {
        // This expects PaymentMethodWalletData; any other subtype makes the cast throw
        // ClassCastException.
        binding.walletRowContainer.isChecked = (data as PaymentMethodWalletData).selected
    }
}
