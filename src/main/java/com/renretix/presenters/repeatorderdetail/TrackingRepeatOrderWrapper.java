/*
 * Forwards events from the repeat-order detail screen to the UserOrderGTMHandler singleton,
 * passing the Context stored at construction. It also exposes the payment-methods string from a
 * repository taken from the Koin component. Each event method is a single pass-through call; only
 * the loaded event transforms an argument, turning a boolean into an Origin.
 */
package com.renretix.presenters.repeatorderdetail;

import android.content.Context;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.UserOrderGTMHandler;
import com.renretix.models.enums.Origin;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;

public class TrackingRepeatOrderWrapper {

    private Context context;
    private PaymentMethodsRepository paymentMethodsRepository;

    public TrackingRepeatOrderWrapper(Context context) {
        // The repository is resolved at once through getValue() rather than kept as a lazy
        // reference.
        paymentMethodsRepository = PeyaKoinJavaComponent.inject(PaymentMethodsRepository.class).getValue();
        this.context = context;
    }

    /**
     * This method return the concatenated payment methods.
     *
     * @return the concatenated payment methods
     */
    public String getIncludePaymentMethods() {
        return paymentMethodsRepository.getIncludePaymentMethods();
    }

    public void repeatOrderDetailsCancel(RepeatableOrder repeatableOrder) {
        UserOrderGTMHandler.getInstance().repeatOrderDetailsCancel(context, repeatableOrder);
    }

    public void repeatOrderDetailsConfigure(RepeatableOrder repeatableOrder) {
        UserOrderGTMHandler.getInstance().repeatOrderDetailsConfigure(context, repeatableOrder);
    }

    public void repeatOrderDetailsContinue(RepeatableOrder repeatableOrder) {
        UserOrderGTMHandler.getInstance().repeatOrderDetailsContinue(context, repeatableOrder);
    }

    public void repeatOrderDetailsLoaded(RepeatableOrder repeatableOrder, double total, int totalAmount, String pointsOfInterest, boolean origin) {
        // Origin defaults to ACCOUNT and only a true flag selects REPEAT_ORDER, so origin=false is
        // reported as ACCOUNT.
        Origin originValue = Origin.ACCOUNT;
        if (origin) {
            originValue = Origin.REPEAT_ORDER;
        }
        UserOrderGTMHandler.getInstance().repeatOrderDetailsLoaded(context, repeatableOrder, total, totalAmount, pointsOfInterest, originValue);
    }

    public void repeatOrderDetailsMenu(RepeatableOrder repeatableOrder) {
        UserOrderGTMHandler.getInstance().repeatOrderDetailsMenu(context, repeatableOrder);
    }

}
