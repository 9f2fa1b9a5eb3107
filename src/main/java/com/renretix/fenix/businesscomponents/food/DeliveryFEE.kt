/*
 * An enum with six fixed cases whose ordinals follow the declared order, so reordering them
 * changes their ordinal values.
 */
package com.renretix.fenix.businesscomponents.food

public enum class DeliveryFEE {
    DefaultFee, Free, Variable, PlusFree, PlusDiscount,Discount
}
