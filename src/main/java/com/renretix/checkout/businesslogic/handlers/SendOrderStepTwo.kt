/*
 * Checks whether the current shop was recently ordered from and publishes the outcome to the
 * checkout view model. The chain continues to stepThree only when no recent order exists.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.RecentlyOrderedResponseType
import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.checkout.services.repositories.GetRecentlyOrdered
import com.renretix.models.shop.repository.ShopDataRepository

class SendOrderStepTwo(
    stepThree: SendOrderStepThree,
    private val checkOutViewModel: CheckOutViewModel,
    private val recentlyOrdered: GetRecentlyOrdered,
    private val shopDataRepository: ShopDataRepository
) : SendOrderStep() {

    init {
        nextStep = stepThree
    }

    override suspend fun isValid() {
        val result = shopDataRepository.getCurrent()?.id?.let {
            recentlyOrdered(it.toLong())
        }

        // A null result, as when there is no current shop or id, maps to FAILED. true maps to
        // ORDERED and false to NOT_ORDERED.
        val value = when {
            result == null -> RecentlyOrderedResponseType.FAILED
            result -> RecentlyOrderedResponseType.ORDERED
            else -> RecentlyOrderedResponseType.NOT_ORDERED
        }

        checkOutViewModel.setRecentlyOrdered(value)

        // FAILED and ORDERED stop the chain here. continueFromRecentlyOrder can later resume it at
        // stepThree.
        if (result == false) {
            goNext()
        }
    }
}
