package com.renretix.productdetail.businesslogic.usecase

import com.renretix.shopdetail.repositories.CustomerNotesRepository

class GetCustomerNotesUseCase(val repository: CustomerNotesRepository) {
    /**
     * A null shop ID is passed through to the repository unchanged.
     */
    suspend operator fun invoke(shopId: Long?) = repository.getVendorConfig(shopId = shopId)
}
