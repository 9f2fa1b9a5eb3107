/*
 * Displays a message row whose binding does nothing: both bindView overloads and setSelected have
 * empty bodies, so the row shows its inflated layout as is.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders

import android.view.View
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDebitPrepaidMessageViewModel
import com.renretix.utils.payment.CardUtils

class PaymentMethodDebitPrepaidMessageViewHolder(view: View) : BasePaymentMethodVH<PaymentMethodDebitPrepaidMessageViewModel>(view) {
    override fun bindView(viewModel: PaymentMethodDebitPrepaidMessageViewModel?, basePaymentMethodListVM: BasePaymentMethodListVM?) {
    }

    override fun setSelected(checkRadio: Boolean) {
    }

    /**
     * The card position argument is ignored as well, so a first row and a later row look the same.
     */
    override fun bindView(viewModel: PaymentMethodDebitPrepaidMessageViewModel?, basePaymentMethodListVM: BasePaymentMethodListVM?, cardLocationType: CardUtils.CardLocationType?) {
    }
}
