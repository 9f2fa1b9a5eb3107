package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

/**
 * Voucher validation: discount amount, its type, and the peyaPays flag.
 */
public class ValidateVoucherResult extends BaseModel
{
    /**
     * discountType is kept apart from the amount; this class does not interpret it.
     */
    @SerializedName("discount")
    private double discount;

    @SerializedName("discountType")
    private String discountType;

    @SerializedName("peyaPays")
    private boolean peyaPays;

    /**
     * The result's status as the checkout's voucher step reads it, as the server results' WSResult carries it: 200
     * when nothing else is set (the voucher is valid), 400 with the reason in msg.
     */
    public int responseCode = 200;
    public String msg;
}
