/*
 * Receipt of a finished order as Gson reads it: line items, notes, shop, totals, payment method
 * and details, pickup data and cashback entries. Each getter returns the stored object itself, so
 * a caller that changes a returned list changes the receipt.
 */
package com.renretix.models.models.orderstatus;

import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.BaseModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderStatusReceipt extends BaseModel implements Serializable
{
    @SerializedName("id")
    private Long id;

    /**
     * Null when the reply has no details key, so callers must check it before iterating.
     */
    @SerializedName("details")
    private List<ItemReceipt> details = null;

    @SerializedName("notes")
    private String notes;

    /**
     * Filled from the restaurant key.
     */
    @SerializedName("restaurant")
    private Shop shop;

    /**
     * Holds the money breakdown; the amounts themselves live in TotalDetails.
     */
    @SerializedName("totalDetails")
    private TotalDetails totalDetails;

    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    @SerializedName("paymentDetails")
    private List<PaymentDetail> paymentDetails;

    @SerializedName("pickupAddress")
    private Address pickupAddress;

    /**
     * Boxed, so getPickup returns null when the key is absent, and unboxing that into a boolean
     * throws.
     */
    @SerializedName("pickup")
    private Boolean pickup;

    @SerializedName("addressDescription")
    private String addressDescription;

    @SerializedName("cashbackDetails")
    private List<CashbackDetail> cashbackDetails;

    // The receipt screens read these through getters.
    public Long getId() {
        return id;
    }

    public List<ItemReceipt> getDetails() {
        return details;
    }

    public String getNotes() {
        return notes;
    }

    public Shop getShop() {
        return shop;
    }

    public TotalDetails getTotalDetails() {
        return totalDetails;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public Address getPickupAddress() {
        return pickupAddress;
    }

    public Boolean getPickup() {
        return pickup;
    }

    public String getAddressDescription() {
        return addressDescription;
    }

    public List<CashbackDetail> getCashbackDetails() {
        return cashbackDetails;
    }
}
