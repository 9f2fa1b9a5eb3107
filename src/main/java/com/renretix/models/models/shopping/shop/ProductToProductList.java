package com.renretix.models.models.shopping.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One product of a products swimlane, named by its id and the id of the shop that sells it.
 */
public class ProductToProductList implements Serializable {

    @SerializedName("productId")
    private long productId;
    @SerializedName("shopId")
    private long shopId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
