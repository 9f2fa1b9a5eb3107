/*
 * Carries one product id, reachable directly or through the accessors.
 */
package com.renretix.models.models.shopping;

public class CartUpselling {
    public long productId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
