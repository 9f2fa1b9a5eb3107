/*
 * Implements MyAccountDataSource on top of MyAccountApiClient. Each method either forwards its
 * arguments directly or first packs them into the matching request model. It then returns the
 * client's ApiResult untouched. No result is inspected, retried or mapped here, so failures reach
 * callers exactly as the client reports them. The class holds no state beyond the injected client.
 */
package com.renretix.my_account.services.datasources

import com.renretix.my_account.services.apiclient.MyAccountApiClient
import com.renretix.my_account.services.model.GenderRequest
import com.renretix.my_account.services.model.PasswordRule
import com.renretix.my_account.services.model.request.ChangePasswordRequest
import com.renretix.my_account.services.model.request.EditNameRequest
import com.renretix.my_account.services.model.request.EditPersonalDataRequest
import com.renretix.my_account.services.model.request.EditPhotoRequest
import com.renretix.my_account.services.model.request.ResetPasswordRequest
import com.renretix.my_account.services.model.response.BaseResponse
import com.renretix.my_account.services.model.response.EditPhotoResponse
import com.renretix.my_account.services.model.response.LogoutAllSessionsResponse
import com.renretix.my_account.services.model.response.LogoutResponse
import com.renretix.my_account.services.model.response.PasswordStateResponse
import com.renretix.my_account.services.model.response.PersonalDataResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlin.Unit

internal class MyAccountDataSourceImpl(private val myAccountApiClient: MyAccountApiClient) :
    MyAccountDataSource {

    /**
     * Parameterless and path-only calls delegate without building a request object.
     */
    override suspend fun passwordState(): ApiResult<PasswordStateResponse> =
        myAccountApiClient.passwordState()

    override suspend fun editName(firstName: String, lastName: String, nickName: String):
            ApiResult<Unit> {
        // EditNameRequest is built positionally, so the order firstName, lastName, nickName must
        // match its constructor. All three values are String, so a swapped order still compiles.
        val editNameRequest = EditNameRequest(firstName, lastName, nickName)
        return myAccountApiClient.editName(editNameRequest)
    }

    override suspend fun editPhoto(photoBase64: String, extension: String):
            ApiResult<EditPhotoResponse> {
        // No encoding, validation or size check is applied to the photo text or extension here.
        val request = EditPhotoRequest(photoBase64, extension)
        return myAccountApiClient.editPhoto(request)
    }

    override suspend fun logout(userId: Long, hash: String): ApiResult<LogoutResponse> =
        myAccountApiClient.logout(userId, hash)

    override suspend fun logoutAllSessions(userId: Long, hash: String):
            ApiResult<LogoutAllSessionsResponse> = myAccountApiClient.logoutAllSessions(userId, hash)

    override suspend fun personalData(): ApiResult<PersonalDataResponse> =
        myAccountApiClient.personalData()

    override suspend fun passwordRules(): ApiResult<List<PasswordRule>> =
        myAccountApiClient.passwordRules()

    override suspend fun editPersonalData(
        birthdayValue: String?,
        genderRequest: GenderRequest?
    ): ApiResult<Unit> {
        // Null birthday or gender values are placed into the request as null.
        val editPersonalDataRequest = EditPersonalDataRequest(birthdayValue, genderRequest)
        return myAccountApiClient.editPersonalData(editPersonalDataRequest)
    }

    override suspend fun resetPassword(
        newPassword: String,
        userHash: String
    ): ApiResult<BaseResponse> {
        // The new password is paired with the user hash rather than with the current password.
        val resetPasswordRequest = ResetPasswordRequest(newPassword, userHash)
        return myAccountApiClient.resetPassword(resetPasswordRequest)
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): ApiResult<BaseResponse> {
        // The arguments are positional with the current password first, so swapping the two still
        // compiles but sends each value in the other's field.
        val changePasswordRequest = ChangePasswordRequest(currentPassword, newPassword)
        return myAccountApiClient.changePassword(changePasswordRequest)
    }

}
