/*
 * Builds display strings for an order status receipt from Android string resources: the pickup or
 * delivery address and title, a capitalised customer name, payment method text and amounts. Each
 * method formats only the receipt or payment method it is given, and nothing is kept except the
 * context and its resources.
 */
package com.renretix.presenters.orderstatus;

import android.content.Context;
import android.content.res.Resources;

import com.renretix.R;
import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.utils.StringFormatter;

import java.text.DecimalFormat;

public class OrderStatusHelper {

    private Context context;
    private Resources resources;
    /**
     * Allows up to two decimals and drops trailing zeros, so 150.0 becomes "150" and 12.5 becomes
     * "12.5".
     */
    private static final String PRICE_DECIMAL_FORMAT = "0.##";

    public OrderStatusHelper(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public String getAddress(final String street, final String number) {
        return String.format(resources.getString(R.string.str_pickup_address), street, number);
    }

    /**
     * Pickup orders fill the pickup address template with street and door number. All other orders
     * return the receipt's own address description unchanged.
     */
    public String getDeliveryAddress(final OrderStatusReceipt orderStatusReceipt) {
        if (orderStatusReceipt.getPickup()) {
            return getAddress(orderStatusReceipt.getPickupAddress().getStreet(), orderStatusReceipt.getPickupAddress().getDoorNumber());
        } else {
            return orderStatusReceipt.getAddressDescription();
        }
    }

    /**
     * Returns an empty string when amountFinal is null. Cash is detected by comparing the
     * description text with the cash payment method name, so the two resource strings must match.
     * Online methods use the online template, and any other method returns the bare description.
     */
    public String getFullPaymentMethod(final PaymentMethod orderStatusPaymentMethod, final Double amountFinal, final String deliveryCurrencySymbol) {
        if (amountFinal != null) {
            String finalAmount = getNumberWithoutDecimal(amountFinal);
            final String paymentMethod = orderStatusPaymentMethod.getSpanishDescriptionForCheckout(null, 0D, context.getString(R.string.cash_mandatory));
            if (paymentMethod.equals(resources.getString(R.string.checkout_cash_payment_method_name))) {
                return String.format(resources.getString(R.string.str_payment_cash), paymentMethod, deliveryCurrencySymbol, finalAmount);
            } else if (orderStatusPaymentMethod.isOnline()) {
                return String.format(resources.getString(R.string.str_online_payment), paymentMethod);
            } else {
                return paymentMethod;
            }
        } else {
            return "";
        }
    }

    public String getNameFormatted(String name, String lastName) {
        return StringFormatter.capitalize(name) + " " + StringFormatter.capitalize(lastName);
    }

    public String getNumberWithoutDecimal(final Double value) {
        DecimalFormat tempDecimalFormat = new DecimalFormat(PRICE_DECIMAL_FORMAT);
        return tempDecimalFormat.format(value);
    }

    public String getSortaymentMethod(final PaymentMethod orderStatusPaymentMethod) {
        return orderStatusPaymentMethod.getSpanishDescriptionForCheckout(null, 0D, context.getString(R.string.cash_mandatory));
    }

    /**
     * Picks the title from the receipt's pickup flag, in the same way getDeliveryAddress does.
     */
    public String getTitleDelivery(final OrderStatusReceipt orderStatusReceipt) {
        if (orderStatusReceipt.getPickup()) {
            return resources.getString(R.string.orderstatus_receipt_delivery_pickup);
        } else {
            return resources.getString(R.string.orderstatus_receipt_delivery_user);
        }
    }
}
