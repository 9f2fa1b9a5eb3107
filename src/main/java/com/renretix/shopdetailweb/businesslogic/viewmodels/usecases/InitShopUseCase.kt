/*
 * Declares a suspending call that takes a shop ID and returns nothing.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

interface InitShopUseCase {
    suspend operator fun invoke(shopId: Long)
}
