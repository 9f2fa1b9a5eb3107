/*
 * Shows a warning message under the wallet payment method and hides or reveals it as the payment
 * list's view state changes. The binding is inflated unattached and added to this layout in init.
 * initView then applies the text and initial visibility from the constructor data. Later,
 * updateViewState only toggles visibility.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWalletWarningBinding
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWarningData

internal class WalletWarningWidget @JvmOverloads constructor(
    context: Context,
    private val data: PaymentMethodWarningData,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle), PaymentMethodsViewStateFacade {
    val binding = FintechPaymentMethodWalletWarningBinding.inflate(LayoutInflater.from(context), this, false)
    init {
        addView(binding.root)
    }

    private fun setVisibility(itemView: View, visibility: Int) {
        itemView.visibility = visibility
    }

    /**
     * Must be called after construction. It can only hide the warning, so when data.isVisible is
     * true the visibility stays unchanged.
     */
    fun initView() {
        if (!data.isVisible) {
            setVisibility(binding.walletWarningWidget, View.GONE)
        }
        binding.walletWarningText.text = data.warningText
    }

    override fun updateViewState(data: BasePaymentMethodListData) {
        (data as? PaymentMethodWarningData)?.let {
            // Non-warning data is ignored, and the text set in initView is kept.
            binding.walletWarningWidget.visibility = if (it.isVisible) View.VISIBLE else View.GONE
        }
    }
}
