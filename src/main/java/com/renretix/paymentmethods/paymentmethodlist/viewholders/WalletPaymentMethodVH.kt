/*
 * Extends the card payment row into a wallet balance row. Choosing it clears any selected card and
 * writes the use-wallet-balance flag to both tracking and the shared payment state.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders

import android.view.View
import com.renretix.R
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener
import com.renretix.utils.imageloader.ImageLoader
import com.renretix.wallet.domain.tracking.WalletTracking

class WalletPaymentMethodVH(
    val view: View,
    val imageLoader: ImageLoader,
    paymentMethodItemClickListener: PaymentMethodItemClickListener,
    walletWidgetInteractor: WalletWidgetInteractor,
    private val paymentState: PaymentState,
) : PaymentMethodCCVH(view, imageLoader, paymentMethodItemClickListener, walletWidgetInteractor) {

    /**
     * Fetched from the Koin component when the holder is built.
     */
    private var walletTracking: WalletTracking = PeyaKoinJavaComponent.get(WalletTracking::class.java)

    /**
     * Equality depends on the exact class and on imageLoader, paymentState and walletTracking. The
     * view and the listeners are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != WalletPaymentMethodVH::class.java) return false

        other as WalletPaymentMethodVH

        if (imageLoader != other.imageLoader) return false
        if (paymentState != other.paymentState) return false
        if (walletTracking != other.walletTracking) return false

        return true
    }

    /**
     * Routes taps on the delivery radio to this holder's own click handling.
     */
    init {
        val deliverySelected = view.findViewById<View>(R.id.rbDeliverySelected)
        deliverySelected.setOnClickListener(this)
    }

    override fun setSelected(checkRadio: Boolean) {
        super.setSelected(checkRadio)
        // Unchecking leaves any card choice alone, while checking drops the card from both the
        // model and the payment state.
        if (checkRadio) {
            viewModel.creditCard = null
            paymentState.selectedCreditCard = null
        }
        // Both flags follow checkRadio on every call, whether true or false.
        walletTracking.useWalletBalance = checkRadio
        paymentState.paymentWalletData.useWalletBalance = checkRadio
    }
}
