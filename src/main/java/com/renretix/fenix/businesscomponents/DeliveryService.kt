/*
 * Models each delivery-fee variant as a sealed hierarchy, so an exhaustive `when` must cover all
 * six; fee-bearing variants carry ready-made display strings.
 */
package com.renretix.fenix.businesscomponents

sealed class DeliveryService {
    data object Free : DeliveryService()
    /**
     * Both fees are plain strings; accessibility texts default to empty but may also be null.
     */
    class Default(
        val deliveryFee: String,
        val deliveryFeeAccessibility: String? = "",
        val deliveryFeeWithDiscount: String,
        val deliveryFeeWithDiscountAccessibility: String? = ""
    ) : DeliveryService()

    data object Variable : DeliveryService()
    data object PlusFree : DeliveryService()
    /**
     * Same fields as Default and Discount; only the type tells them apart.
     */
    class PlusDiscount(
        val deliveryFee: String,
        val deliveryFeeAccessibility: String? = "",
        val deliveryFeeWithDiscount: String,
        val deliveryFeeWithDiscountAccessibility: String? = ""
    ) : DeliveryService()

    class Discount(
        val deliveryFee: String,
        val deliveryFeeAccessibility: String? = "",
        val deliveryFeeWithDiscount: String,
        val deliveryFeeWithDiscountAccessibility: String? = ""
    ) : DeliveryService()
}
