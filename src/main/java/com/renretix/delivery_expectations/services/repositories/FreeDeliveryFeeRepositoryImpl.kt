package com.renretix.delivery_expectations.services.repositories

import com.renretix.delivery_expectations.businesslogic.entities.FreeDeliveryFeeState
import com.renretix.delivery_expectations.services.apiclient.FreeDeliveryFeeApi
import com.renretix.delivery_expectations.services.apiclient.FreeDeliveryFeeApiClient
import com.renretix.servicecore.apiclients.manager.ApiResult
import deliveryfee.FreeDeliveryFeeData
import deliveryfee.FreeDeliveryFeeStatus
import doubleextensions.toDoubleOrZero
import formatters.CountryCodeFormatter
import intextensions.toIntOrZero

class FreeDeliveryFeeRepositoryImpl(
    freeDeliveryFeeDataSource: FreeDeliveryFeeApiClient
) : FreeDeliveryFeeRepository {

    private val freeDeliveryFeeDataSource: FreeDeliveryFeeApi = freeDeliveryFeeDataSource

    override suspend fun getFreeDeliveryFeeStatus(
        countryId: String,
        addressId: String,
        vendorId: String
    ): FreeDeliveryFeeResult {
        // A failure response keeps its error for the caller instead of being turned into null.
        return when (val response = freeDeliveryFeeDataSource.getFreeDeliveryFee(countryId, addressId, vendorId)) {
            is ApiResult.Success -> {
                val freeDeliveryFeeDTO = response.data
                FreeDeliveryFeeResult.FreeDeliveryFeeSuccess(
                    FreeDeliveryFeeStatus(
                        when (CountryCodeFormatter.format(freeDeliveryFeeDTO.status)) {
                            FreeDeliveryFeeState.COMPLETE.value -> FreeDeliveryFeeState.COMPLETE
                            FreeDeliveryFeeState.INCOMPLETE.value -> FreeDeliveryFeeState.INCOMPLETE
                            FreeDeliveryFeeState.HIDDEN.value -> FreeDeliveryFeeState.HIDDEN
                            else -> FreeDeliveryFeeState.UNKNOWN
                        },
                        FreeDeliveryFeeData(
                            freeDeliveryFeeDTO.data?.currency ?: "",
                            freeDeliveryFeeDTO.data?.amount.toDoubleOrZero(),
                            freeDeliveryFeeDTO.data?.progress.toIntOrZero()
                        ),
                        freeDeliveryFeeDTO.cartTrackingEvents
                    )
                )
            }
            is ApiResult.Failure -> FreeDeliveryFeeResult.Failure(response.error)
        }
    }
}
