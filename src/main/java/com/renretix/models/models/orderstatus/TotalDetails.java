/*
 * Money breakdown of a receipt: amounts before discount for the order and its shipping, the
 * discounts applied, tax, total and payment amount. Gson reads them, and the getters return them
 * as they are.
 */
package com.renretix.models.models.orderstatus;

import com.renretix.models.models.discounts.DiscountModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TotalDetails
{
    /**
     * Every amount is a boxed Double, so any key the reply omits reads back as null, and unboxing
     * it in arithmetic throws.
     */
    @SerializedName("amountNoDiscount")
    private Double amountNoDiscount;
    @SerializedName("shippingAmountNoDiscount")
    private Double shippingAmountNoDiscount;

    @SerializedName("discounts")
    private List<DiscountModel> discounts = null;

    @SerializedName("total")
    private Double total;
    @SerializedName("taxAmount")
    private Double taxAmount;
    @SerializedName("paymentAmount")
    private Double paymentAmount;

    // The receipt screens read these through getters.
    public Double getAmountNoDiscount() {
        return amountNoDiscount;
    }

    public Double getShippingAmountNoDiscount() {
        return shippingAmountNoDiscount;
    }

    public List<DiscountModel> getDiscounts() {
        return discounts;
    }

    public Double getTotal() {
        return total;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }
}
