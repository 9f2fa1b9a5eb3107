/*
 * Fetches the vendor config for a shop, forwarding the possibly null shop id unchanged as the
 * vendor id.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.shopdetail.repositories.CustomerNotesRepository

class GetCustomerNotesUseCase(val customerNotesRepository: CustomerNotesRepository) {
    suspend operator fun invoke(shopId: Long?) = customerNotesRepository.getVendorConfig(vendorId = shopId)
}
