package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

/**
 * Clear all data related to joker
 * */
interface ClearDataOfJoker {

    /**
     * Suspending so implementations may clear stored joker state off the main thread.
     */
    suspend operator fun invoke()
}
