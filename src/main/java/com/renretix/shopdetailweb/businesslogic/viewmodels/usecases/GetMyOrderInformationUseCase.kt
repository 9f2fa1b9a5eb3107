/*
 * Builds the summary shown on the cart button for the current order.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.shopdetailweb.businesslogic.entities.MyOrderInformation

interface GetMyOrderInformationUseCase {
    suspend operator fun invoke(): MyOrderInformation
}
