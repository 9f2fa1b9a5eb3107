/*
 * Suspending contract that yields the cross-selling flag, possibly null.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

interface GetPCCrossSellingFlag {
    suspend operator fun invoke(): Boolean?
}
