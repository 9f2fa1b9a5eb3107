/*
 * Shows a QR code option with a fixed title. Tapping the row passes this holder to the click
 * listener and then checks the row's radio button.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.renretix.R
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM
import com.renretix.utils.payment.CardUtils

class QRExperimentPaymentMethodVH(itemView: View, private val listener: PaymentMethodItemClickListener) : BasePaymentMethodVH<BasePaymentMethodListVM>(itemView) {
    /**
     * Both model arguments are unused, so only the title and the click handler are set.
     */
    override fun bindView(viewModel: BasePaymentMethodListVM?, basePaymentMethodListVM: BasePaymentMethodListVM?) {
        itemView.findViewById<TextView>(R.id.tvPaymentOptionTitle).text = itemView.context.getString(R.string.payment_method_qr_code)
        itemView.setOnClickListener {
            listener.onQrCodeClicked(this)
            setSelected(true)
        }
    }

    /**
     * Binding through this overload sets neither the title nor the click handler.
     */
    override fun bindView(viewModel: BasePaymentMethodListVM?, basePaymentMethodListVM: BasePaymentMethodListVM?, cardLocationType: CardUtils.CardLocationType?) {
        //empty implementation
    }

    /**
     * Only the radio button changes, so the checked state is not kept in any model.
     */
    override fun setSelected(checkRadio: Boolean) {
        itemView.findViewById<RadioButton>(R.id.rbPaymentOptionSelected).isChecked = checkRadio
    }
}
