/*
 * Looks up a shop's business type as a string, by shop id.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

interface GetBusinessTypeUseCase {

    suspend operator fun invoke(shopId: Long): String
}
