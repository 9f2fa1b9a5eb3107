package com.renretix.location_core.services.datasoruce

import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.Address
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.dtos.SaveAddressDTO
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.location_core.services.mappers.AddressMapper
import com.renretix.location_core.utils.wrappers.Result

/**
 * Adapts UserAddressService results into Result, so callers see Success or Failure and never an
 * ApiResponse.
 */
internal class UserAddressRemoteDataSourceImpl(private val userAddressService: UserAddressService) :
    UserAddressRemoteDataSource {

    override suspend fun getUserAddresses(countryId: Long?): Result<List<Address>> {
        // A null countryId is passed on unchanged, and the service decides what it means.
        return when (val result = userAddressService.getUserAddressesAsync(countryId)) {
            is ApiResponse.Success -> Result.Success(result.data.addresses.addresses.map { AddressMapper.toAddress(it) })
            is ApiResponse.Failure -> Result.Failure(result.error.toServiceError())
        }
    }

    override suspend fun createValidatedAddress(address: Address, areaIdToOverride: Long?): Result<Long> {
        // A successful response without an id is reported as Failure(null), so a create never
        // succeeds without an id.
        return when (val result = userAddressService.saveValidatedAddressAsync(address.toSaveAddressDTO(areaIdToOverride))) {
            is ApiResponse.Success ->
                result.data.id?.toLong()?.let { Result.Success(it) }
                    ?: Result.Failure(null)
            is ApiResponse.Failure -> Result.Failure(result.error.toServiceError())
        }
    }

    /**
     * Unlike create, a success without a response id still counts as success here.
     */
    override suspend fun updateValidatedAddress(address: Address, areaIdToOverride: Long?): Result<Long> {
        return when (val result = userAddressService.updateValidatedAddressAsync(
            addressId = address.id,
            addressBody = address.toSaveAddressDTO(areaIdToOverride)
        )) {
            // Without an id in the response, the id of the updated address is returned.
            is ApiResponse.Success ->
                result.data.id?.toLong()?.let { Result.Success(it) }
                    ?: Result.Success(address.id ?: ZERO_ADDRESS_ID)
            is ApiResponse.Failure -> Result.Failure(result.error.toServiceError())
        }
    }

    /**
     * addressIds is passed through as one string, and the ids in the response are returned as
     * given.
     */
    override suspend fun deleteUserAddresses(addressesId: String): Result<List<Long>> {
        return when (val result = userAddressService.deleteUserAddresses(addressesId)) {
            is ApiResponse.Success -> Result.Success(result.data.ids)
            is ApiResponse.Failure -> Result.Failure(result.error.toServiceError())
        }
    }

    companion object {
        /**
         * Returned only when neither the response nor the address has an id, so callers can't tell
         * it from a real id.
         */
        private const val ZERO_ADDRESS_ID = 0L

        // The app's error for a failed call: the classifying code, the HTTP status and the raw body.
        private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)

        @JvmStatic
        fun Address.toSaveAddressDTO(areaIdToOverride: Long? = null): SaveAddressDTO {
            // Builds a fresh DTO and copies fields one by one, so a new Address field stays unsent
            // until it is mapped here.
            return SaveAddressDTO().also {
                it.addressID = this.id
                it.addressStreet = this.street
                it.addressDoorNumber = this.doorNumber
                it.addressComplement = this.complement
                // Without coordinates, both latitude and longitude are left null rather than set
                // to zero.
                it.lat = this.latitude?.toDoubleOrNull()
                it.lon = this.longitude?.toDoubleOrNull()
                it.addressPhone = this.phone
                // A non-null areaIdToOverride replaces the address's own area.
                it.areaID = areaIdToOverride ?: this.area?.id
                it.corner = this.corner
                it.notes = this.notes
                it.alias = this.alias
                it.validated = this.isValidated
                this.locationType?.let { type -> it.type = type }
                it.communityName = this.gatedCommunity?.takeIf { name -> name.isNotEmpty() }
                it.arenaName = this.arenaName?.takeIf { name -> name.isNotEmpty() }
                it.lotOrBlock = this.lotOrBlock?.takeIf { text -> text.isNotEmpty() }
                it.recipient = this.recipient?.takeIf { text -> text.isNotEmpty() }
                it.deliverToGuard = this.deliverToGuard
            }
        }
    }
}
