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
}
