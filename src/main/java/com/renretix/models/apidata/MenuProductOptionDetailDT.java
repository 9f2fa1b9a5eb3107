package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * One chosen option of an ordered product's option group.
 */
public class MenuProductOptionDetailDT {

    @SerializedName("productOption")
    private long productOption;

    @SerializedName("amount")
    private double amount;

    public long getProductOption() { return productOption; }

    public void setProductOption(long productOption) { this.productOption = productOption; }

    public double getAmount() { return amount; }

    public void setAmount(double amount) { this.amount = amount; }
}
