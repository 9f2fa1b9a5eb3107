package com.renretix.models.models.shopping.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product line of a repeatable order as the home's repeat order widget shows it (quantity and
 * name) and as its tracking counts it (written from its callers: the widget's view holder and the
 * user order tag-manager handler).
 */
public class ProductWidgetOrderDetails implements Serializable {

    @SerializedName("quantity")
    private int quantity;
    @SerializedName("productName")
    private String productName;

    public int getQuantity() {
        return quantity;
    }

    public String getProductName() {
        return productName;
    }
}
