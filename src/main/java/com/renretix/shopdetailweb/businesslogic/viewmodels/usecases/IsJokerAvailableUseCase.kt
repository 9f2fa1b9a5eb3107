/*
 * Declares a suspending yes-or-no check for the given shop ID.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

interface IsJokerAvailableUseCase {
    suspend operator fun invoke(shopId: Long): Boolean
}
