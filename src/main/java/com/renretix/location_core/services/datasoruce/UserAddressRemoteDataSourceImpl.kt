package com.renretix.location_core.services.datasoruce

import com.renretix.models.models.location.Address
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.dtos.SaveAddressDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.services.mappers.AddressMapper
import com.renretix.location_core.domain.entities.AddressRepositoryResult

/**
 * Adapts UserAddressService results into AddressRepositoryResult, so callers see Success or Error
 * and never an ApiResult.
 */
class UserAddressRemoteDataSourceImpl(private val userAddressService: UserAddressService) :
    UserAddressRemoteDataSource {

    override suspend fun getUserAddresses(userId: Long?): AddressRepositoryResult<List<Address>> {
        // A null userId is passed on unchanged, and the service decides what it means.
        return when (val result = userAddressService.getUserAddressesAsync(userId)) {
            is ApiResult.Success -> AddressRepositoryResult.Success(result.data.addresses.addresses.map { AddressMapper.toAddress(it) })
            is ApiResult.Failure -> AddressRepositoryResult.Error(result.error)
        }
    }

    override suspend fun createValidatedAddress(address: Address): AddressRepositoryResult<Long> {
        // A successful response without an id is reported as Error(null), so a create never
        // succeeds without an id.
        return when (val result = userAddressService.saveValidatedAddressAsync(address.toSaveAddressDTO())) {
            is ApiResult.Success ->
                result.data.id?.toLong()?.let { AddressRepositoryResult.Success(it) }
                    ?: AddressRepositoryResult.Error(null)
            is ApiResult.Failure -> AddressRepositoryResult.Error(result.error)
        }
    }

    /**
     * Unlike create, a success without a response id still counts as success here.
     */
    override suspend fun updateValidatedAddress(address: Address): AddressRepositoryResult<Long> {
        return when (val result = userAddressService.updateValidatedAddressAsync(
            addressId = address.id,
            saveAddressDTO = address.toSaveAddressDTO()
        )) {
            // Without an id in the response, the id of the updated address is returned.
            is ApiResult.Success ->
                result.data.id?.toLong()?.let { AddressRepositoryResult.Success(it) }
                    ?: AddressRepositoryResult.Success(address.id ?: ZERO_ADDRESS_ID)
            is ApiResult.Failure -> AddressRepositoryResult.Error(result.error)
        }
    }

    /**
     * addressIds is passed through as one string, and the ids in the response are returned as
     * given.
     */
    override suspend fun deleteUserAddresses(addressIds: String): AddressRepositoryResult<List<Long>> {
        return when (val result = userAddressService.deleteUserAddresses(addressIds)) {
            is ApiResult.Success -> AddressRepositoryResult.Success(result.data.ids)
            is ApiResult.Failure -> AddressRepositoryResult.Error(result.error)
        }
    }

    companion object {
        /**
         * Returned only when neither the response nor the address has an id, so callers can't tell
         * it from a real id.
         */
        private const val ZERO_ADDRESS_ID = 0L

        @JvmStatic
        fun Address.toSaveAddressDTO(): SaveAddressDTO {
            // Builds a fresh DTO and copies fields one by one, so a new Address field stays unsent
            // until it is mapped here.
            return SaveAddressDTO().also {
                it.id = this.id
                it.uuid = this.uuid
                it.street = this.street
                it.doorNumber = this.doorNumber
                it.complement = this.complement
                // Without coordinates, both latitude and longitude are left null rather than set
                // to zero.
                it.latitude = this.coordinates?.latitude
                it.longitude = this.coordinates?.longitude
                it.phone = this.phone
                it.areaId = this.areaId
                it.corner = this.corner
                it.notes = this.notes
                it.alias = this.alias
                it.validated = this.isValidated
                it.locationType = this.locationType
            }
        }
    }
}
