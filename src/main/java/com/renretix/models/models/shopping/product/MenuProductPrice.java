/*
 * Accumulates price parts: the final price is modifiedPrice, or basePrice when that is zero, plus
 * addedPrice.
 */
package com.renretix.models.models.shopping.product;

public class MenuProductPrice {
    public double basePrice;
    public double modifiedPrice;
    public double addedPrice;

    public double getFianlPrice() {
        return (modifiedPrice == 0) ? basePrice + addedPrice : modifiedPrice + addedPrice;
    }
}
