package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One ordered product line: product, quantity, prices, taxes, notes and chosen options.
 */
public class OrderDetailDT {

    @SerializedName("product")
    public long product;

    @SerializedName("notes")
    public String notes;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("unitPrice")
    public Double unitPrice;

    @SerializedName("subtotal")
    public double subtotal;

    @SerializedName("taxAmount")
    public double taxAmount;

    @SerializedName("taxRate")
    public double taxRate;

    @SerializedName("options")
    public ArrayList<OrderDetailProductOptionDT> options;
}
