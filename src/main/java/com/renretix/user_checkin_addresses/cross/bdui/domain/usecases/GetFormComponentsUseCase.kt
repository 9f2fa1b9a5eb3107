package com.renretix.user_checkin_addresses.cross.bdui.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.UserAddressFormRemoteDataSource
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models.FormContentResponse
import javax.inject.Inject

/** The sections of the address form for the user's country and the given kind of place. */
interface GetFormComponentsUseCase {
    suspend operator fun invoke(type: LocationType): ComponentsResult
}

/** The form's sections, or the error that kept them from loading. */
sealed interface ComponentsResult {
    data class Success(val contents: List<FormContentResponse>) : ComponentsResult
    data object Error : ComponentsResult
}

class GetFormComponentsUseCaseImpl @Inject constructor(
    private val remoteDataSource: UserAddressFormRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
) : GetFormComponentsUseCase {
    override suspend fun invoke(type: LocationType): ComponentsResult =
        when (val result = remoteDataSource.getAddressFormComponents(locationDataRepository.countryId, type.name)) {
            is AddressRepositoryResult.Success -> ComponentsResult.Success(result.value)
            is AddressRepositoryResult.Error -> ComponentsResult.Error
        }
}
