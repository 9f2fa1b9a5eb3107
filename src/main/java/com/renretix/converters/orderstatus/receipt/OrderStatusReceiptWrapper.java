/*
 * Supplies the localized titles and formatted text that the receipt converter places into rows and
 * the footer. Fixed titles come from string resources through the injected Context. Delivery,
 * recipient-name and payment strings are delegated to OrderStatusHelper, using the session's first
 * and last name and the currency from a Koin-resolved LocationDataRepository.
 */
package com.renretix.converters.orderstatus.receipt;

import android.content.Context;

import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.presenters.orderstatus.OrderStatusHelper;

import javax.inject.Inject;

public class OrderStatusReceiptWrapper {

    /**
     * Resolved through Koin when the field is initialized, outside the injected parameters, so
     * Koin must be ready whenever Dagger builds this wrapper.
     */
    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private final Context context;
    private final Session session;
    private final OrderStatusHelper helper;

    @Inject public OrderStatusReceiptWrapper(Session session, Context context, OrderStatusHelper helper) {
        this.context = context;
        this.session = session;
        this.helper = helper;
    }

    public String getDeliveryDetail(OrderStatusReceipt orderStatusReceipt){
        return helper.getDeliveryAddress(orderStatusReceipt);
    }

    /**
     * The names are read from the session at each call, so the text reflects the session at that
     * moment.
     */
    public String getDeliveryToName() {
        return helper.getNameFormatted(session.getUserName(), session.getUserLastName());
    }

    public String getDiscountJoker() {
        return context.getResources().getString(R.string.joker_name);
    }

    public String getDiscountStamp() {
        return context.getResources().getString(R.string.oco_stamps_discount);
    }

    public String getDiscountVoucher() {
        return context.getResources().getString(R.string.promotional_code);
    }

    /**
     * The currency is read from the repository on every call and passed along with the given
     * amount.
     */
    public String getPaymentMethod(PaymentMethod paymentMethod, Double amount){
        return helper.getFullPaymentMethod(paymentMethod, amount, locationDataRepository.getCurrency());
    }

    public String getShippingAmount() {
        return context.getResources().getString(R.string.shipping_uppercase);
    }

    /**
     * Forwards to the helper with no amount or currency, unlike getPaymentMethod.
     */
    public String getSortPaymentMethod(PaymentMethod paymentMethod){
        return helper.getSortaymentMethod(paymentMethod);
    }

    public String getSubtotalTitle() {
        return context.getResources().getString(R.string.cart_occv2_subtotal);
    }

    public String getTaxAmountTitle() {
        return context.getResources().getString(R.string.ITBMS);
    }

    public String getTitleDelivery(OrderStatusReceipt orderStatusReceipt){
        return helper.getTitleDelivery(orderStatusReceipt);
    }

    public String getTotalTitle() {
        return context.getResources().getString(R.string.cart_total);
    }
}
