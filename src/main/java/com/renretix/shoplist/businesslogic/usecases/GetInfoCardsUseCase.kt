/*
 * Returns the undecided customers manager's info cards, suspending for as long as the manager's
 * call does.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.entities.shoplist.InfoCard
import com.renretix.shoplist.businesslogic.managers.UndecidedCustomersManager

class GetInfoCardsUseCase(
    private val manager: UndecidedCustomersManager,
) {

    suspend operator fun invoke(): List<InfoCard> = manager.getInfoCards()
}
