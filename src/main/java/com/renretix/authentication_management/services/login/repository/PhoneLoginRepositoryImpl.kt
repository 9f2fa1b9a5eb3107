package com.renretix.authentication_management.services.login.repository

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.login.apiclient.LoginService
import com.renretix.authentication_management.services.login.models.PhoneLoginRequest
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiResult

/** Logs in with a phone validation token in the currently selected country. */
class PhoneLoginRepositoryImpl(
    private val service: LoginService,
    private val locationDataRepository: LocationDataRepository,
) : PhoneLoginRepository {
    override suspend fun login(phone: String): ApiResult<LoginResponse> =
        service.loginWithPhone(PhoneLoginRequest(phone, locationDataRepository.countryId))
}
