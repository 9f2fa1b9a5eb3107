/*
 * Account operations that take plain values instead of request models and return the same
 * ApiResult types as MyAccountApiClient.
 */
package com.renretix.my_account.services.datasources

import com.renretix.my_account.services.model.GenderRequest
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.my_account.services.model.response.BaseResponse
import com.renretix.my_account.services.model.response.EditPhotoResponse
import com.renretix.my_account.services.model.response.LogoutAllSessionsResponse
import com.renretix.my_account.services.model.response.LogoutResponse
import com.renretix.my_account.services.model.response.PasswordStateResponse
import com.renretix.my_account.services.model.response.PersonalDataResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlin.Unit

interface MyAccountDataSource {

    suspend fun passwordState(): ApiResult<PasswordStateResponse>
    suspend fun editName(firstName: String, lastName: String, nickName: String): ApiResult<Unit>
    suspend fun editPhoto(photoBase64: String, extension: String): ApiResult<EditPhotoResponse>
    /**
     * Both logout calls take the same userId and hash pair.
     */
    suspend fun logout(userId: Long, hash: String): ApiResult<LogoutResponse>
    suspend fun logoutAllSessions(userId: Long, hash: String): ApiResult<LogoutAllSessionsResponse>
    suspend fun personalData(): ApiResult<PersonalDataResponse>
    suspend fun passwordRules(): ApiResult<List<PasswordRule>>
    /**
     * Both arguments are nullable, and the implementation forwards them unchanged into the
     * request.
     */
    suspend fun editPersonalData(birthdayValue: String?, genderRequest: GenderRequest?):
            ApiResult<Unit>
    /**
     * Unlike changePassword, this takes the user hash instead of the current password.
     */
    suspend fun resetPassword(newPassword: String, userHash: String): ApiResult<BaseResponse>
    /**
     * The current password comes first, then the new one; both are String, so a swapped call still
     * compiles.
     */
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): ApiResult<BaseResponse>
}
