package com.renretix.authentication_management.services.validation.apiclient

import com.renretix.authentication_management.services.validation.models.UserValidationsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.GET

/** The user service's validations of the logged user (email, phone). */
interface UserValidationService {

    @GET("v1/users/me/validations")
    suspend fun getUserValidations(): ApiResult<UserValidationsResponse>
}
