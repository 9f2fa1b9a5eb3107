/*
 * A payment-option row that inflates the delivery cell layout into itself, titles it with the
 * QR-code string and mirrors its selected state onto the cell's radio button. initView must be
 * called after construction to set the title and click handling; a click marks the row selected
 * and tells the hosting context, but only if that context implements
 * OnPaymentMethodsClickListener.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodDeliveryCellBinding
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import org.koin.core.Koin

internal class QRExperimentPaymentMethod @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PeyaKoinComponent {

    val binding: FintechPaymentMethodDeliveryCellBinding =
        FintechPaymentMethodDeliveryCellBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView() {
        binding.tvPaymentOptionTitle.text = context.getString(R.string.payment_method_qr_code)
        binding.containerDeliveryItem.setOnClickListener {
            // Setting isSelected runs the setSelected override, so the radio button is checked
            // before the listener hears of the click.
            isSelected = true
            (context as? OnPaymentMethodsClickListener)?.onQrCodeExperimentClicked()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.rbPaymentOptionSelected.isChecked = selected
    }
}
