/*
 * Holds a high-risk row in the payment method list that binds no data and reacts to no selection,
 * since each override leaves the inflated layout untouched.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders

import android.view.View
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodHighRiskViewModel
import com.renretix.utils.payment.CardUtils

class PaymentMethodHighRiskViewHolder(view: View) : BasePaymentMethodVH<PaymentMethodHighRiskViewModel>(view) {
    override fun bindView(viewModel: PaymentMethodHighRiskViewModel?, basePaymentMethodListVM: BasePaymentMethodListVM?) {
        //empty implementation
    }

    /**
     * Selecting or clearing this row changes no radio button and no model state.
     */
    override fun setSelected(checkRadio: Boolean) {
        //empty implementation
    }

    override fun bindView(viewModel: PaymentMethodHighRiskViewModel?, basePaymentMethodListVM: BasePaymentMethodListVM?, cardLocationType: CardUtils.CardLocationType?) {
        //empty implementation
    }
}
