package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One option group of an ordered product with the options chosen in it.
 */
public class OrderDetailProductOptionDT {

    @SerializedName("productOptionGroup")
    private long productOptionGroup;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("options")
    private ArrayList<MenuProductOptionDetailDT> options;

    public long getProductOptionGroup() { return productOptionGroup; }

    public void setProductOptionGroup(long productOptionGroup) { this.productOptionGroup = productOptionGroup; }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) { this.quantity = quantity; }

    public ArrayList<MenuProductOptionDetailDT> getOptions() { return options; }

    public void setOptions(ArrayList<MenuProductOptionDetailDT> options) { this.options = options; }
}
