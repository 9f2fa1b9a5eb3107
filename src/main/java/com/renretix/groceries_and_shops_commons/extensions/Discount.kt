/*
 * Price outcome for a product line. The two discount kinds carry a discounted and an original
 * total, while NoDiscount passes one price as both.
 */
package com.renretix.groceries_and_shops_commons.extensions

/**
 * The base constructor keeps no properties, so callers must read the values from the concrete
 * subclasses.
 */
sealed class Discount(price: Double, oldPrice: Double, quantity: Int) {
    data class NmrDiscount(val price: Double, val oldPrice: Double, val quantity: Int) : Discount(price, oldPrice, quantity)
    data class RegularDiscount(val price: Double, val oldPrice: Double, val quantity: Int) : Discount(price, oldPrice, quantity)
    data class NoDiscount(val price: Double, val quantity: Int) : Discount(price, price, quantity)
}
