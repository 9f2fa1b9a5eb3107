/*
 * Binds payment-method list rows to their view models. Each method checks that the holder has the
 * expected concrete type and that the view model is non-null, then passes the row and list view
 * models to the holder's bindView. A mismatched or null argument is skipped without notice. Any
 * exception thrown while binding is caught and its stack trace printed, so one failing row stays
 * unbound instead of ending the list's binding pass. The binder keeps no state.
 */
package com.renretix.paymentmethods.paymentmethodlist.listitemhelpers;

import com.renretix.paymentmethods.paymentmethodlist.viewholders.BasePaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodCCVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodDeliveryVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodHeaderVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WebPayVH;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodHeaderVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.utils.payment.CardUtils;

import javax.inject.Inject;

public class PaymentMethodVHBinder {

    /**
     * The empty constructor exists so the injector can build the binder, which needs no
     * dependencies.
     */
    @Inject
    public PaymentMethodVHBinder() {

    }

    public void bindCreditCardCell(BasePaymentMethodVH viewHolder, PaymentMethodCCVM viewModel, BasePaymentMethodListVM baseViewModel) {
        try {
            if (viewHolder != null && viewHolder instanceof PaymentMethodCCVH && viewModel != null) {
                viewHolder.bindView(viewModel, baseViewModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void bindDeliveryCell(BasePaymentMethodVH viewHolder, PaymentMethodDeliveryVM viewModel,
                                 BasePaymentMethodListVM baseViewModel, CardUtils.CardLocationType cardLocationType) {
        try {
            // Unlike the other bind methods, this one casts to the delivery holder, whose bindView
            // also takes the card location type; the instanceof test already rejects a null
            // holder.
            if (viewHolder instanceof PaymentMethodDeliveryVH && viewModel != null) {
                ((PaymentMethodDeliveryVH) viewHolder).bindView(viewModel, baseViewModel, cardLocationType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void bindOnlineHeaderCell(BasePaymentMethodVH viewHolder, PaymentMethodHeaderVM viewModel, BasePaymentMethodListVM baseViewModel) {
        try {
            if (viewHolder != null && viewHolder instanceof PaymentMethodHeaderVH && viewModel != null) {
                viewHolder.bindView(viewModel, baseViewModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void bindWebPayCell(BasePaymentMethodVH viewHolder, WebPayVM viewModel, BasePaymentMethodListVM baseViewModel) {
        try {
            if (viewHolder != null && viewHolder instanceof WebPayVH && viewModel != null) {
                viewHolder.bindView(viewModel, baseViewModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
