/*
 * Derives promotion quantities from take, pay and maxRedemption.
 */
package com.renretix.detail.entities.ui

data class XxYProgressUiModel(
    val take: Int,
    val pay: Int,
    val maxRedemption: Int
) {

    val freeAmountPerCycle: Int
        get() = take - pay

    val maxQuantityForPromo: Int
        get() = maxRedemption * take

    val toastQuantity: Int
        get() = maxQuantityForPromo + take

    private fun getAmountOfCyclesDone(productAmount: Int): Int {
        return productAmount / take
    }

    /**
     * With take 3 and pay 2, 7 units make 7/3 = 2 whole cycles, so 2 are free; integer division
     * drops the partial cycle.
     */
    fun getFreeAmountObtained(productAmount: Int): Int {
        return freeAmountPerCycle * getAmountOfCyclesDone(productAmount)
    }
}
