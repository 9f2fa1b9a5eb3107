package com.renretix.groceries_and_shops_commons.businesslogic.entities

sealed class Campaign {

    /**
     * Pay-and-take offer, e.g. pay 2, take 3.
     */
    data class MultiBuy(val pay: Int, val take: Int) : Campaign()

    data class PercentageDiscount(val percentage: Double) : Campaign()

    /**
     * @param newPrice - current price after discount
     * @param oldPrice - price before the discount
     *
     */
    data class OldPriceDiscount(val newPrice: Double, val oldPrice: Double) : Campaign()
}
