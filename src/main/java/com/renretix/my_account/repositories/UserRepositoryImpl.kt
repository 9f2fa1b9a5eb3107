/*
 * Wraps the account data source so that each call to edit name, personal data or photo, to log out
 * one or all sessions, or to fetch personal data yields its own result type. Each method makes one
 * data-source call and branches on the ApiResult. On Success it casts value to the expected
 * response and keeps one field or the parsed data. On Failure it converts the ApiError through the
 * file-private extension below before it reaches the error handler. The only shared state is the
 * three injected collaborators, and no call order is needed.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.datasources.MyAccountDataSource
import com.renretix.my_account.services.error.MyAccountErrorHandler
import com.renretix.my_account.services.model.GenderRequest
import com.renretix.my_account.services.model.response.EditPhotoResponse
import com.renretix.my_account.services.model.response.LogoutAllSessionsResponse
import com.renretix.my_account.services.model.response.LogoutResponse
import com.renretix.my_account.services.model.response.PersonalDataResponse
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataParser
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Maps each data-source ApiResult onto a per-operation result type. Every Failure goes through
 * myAccountErrorHandler, so all failures reach callers in one translated form.
 */
internal class UserRepositoryImpl(private val myAccountDataSource: MyAccountDataSource,
                                  private val personalDataParser: PersonalDataParser,
                                  private val myAccountErrorHandler: MyAccountErrorHandler) : UserRepository {
    /**
     * The when is exhaustive over Success and Failure, so a new ApiResult subtype breaks compilation
     * here and in the other methods.
     */
    override suspend fun editName(firstName: String, lastName: String, nickName: String): EditNameResult =
        when (val result = myAccountDataSource.editName(firstName, lastName, nickName)) {
            is ApiResult.Success -> EditNameResult.Success
            is ApiResult.Failure -> EditNameResult.Failed(myAccountErrorHandler.handleError(result.error.toServiceError()))
        }

    /**
     * Null birthday or gender goes to the data source unchanged, with no check here, and Success
     * carries no data.
     */
    override suspend fun editPersonalData(
        birthdayValue: String?,
        genderRequest: GenderRequest?
    ): EditPersonalDataResult =
        when(val result = myAccountDataSource.editPersonalData(birthdayValue, genderRequest)) {
            is ApiResult.Success -> EditPersonalDataResult.Success
            is ApiResult.Failure -> EditPersonalDataResult.Failed(myAccountErrorHandler.handleError(result.error.toServiceError()))
        }

    /**
     * The cast assumes a successful photo edit returns EditPhotoResponse, and only its url is kept
     * for the caller.
     */
    override suspend fun editPhoto(photoBase64: String, extension: String): EditPhotoResult =
        when (val result = myAccountDataSource.editPhoto(photoBase64, extension)) {
            is ApiResult.Success -> EditPhotoResult.Success((result.value as EditPhotoResponse).url)
            is ApiResult.Failure -> EditPhotoResult.Failed(myAccountErrorHandler.handleError(result.error.toServiceError()))
        }

    /**
     * Success copies the response's own success flag, so a Success result can still hold false,
     * and callers must read that flag as well as the result type.
     */
    override suspend fun logout(userId: Long, hash: String): LogoutResult =
        when (val result = myAccountDataSource.logout(userId, hash)) {
            is ApiResult.Success -> LogoutResult.Success(success = (result.value as LogoutResponse).success)
            is ApiResult.Failure -> LogoutResult.Failed(myAccountErrorHandler.handleError(result.error.toServiceError()))
        }

    /**
     * Same mapping as logout, with userId and hash passed through unchanged.
     */
    override suspend fun logoutAllSessions(userId: Long, hash: String): LogoutAllSessionsResult =
        when (val result = myAccountDataSource.logoutAllSessions(userId, hash)) {
            is ApiResult.Success -> LogoutAllSessionsResult.Success(success = (result.value as LogoutAllSessionsResponse).success)
            is ApiResult.Failure -> LogoutAllSessionsResult.Failed(myAccountErrorHandler.handleError(result.error.toServiceError()))
        }

    /**
     * Anything personalDataParser throws is not caught here, so it leaves this method as an
     * exception and never becomes a Failed result.
     */
    override suspend fun personalData(): PersonalDataResult =
        when(val result = myAccountDataSource.personalData()){
            is ApiResult.Success -> PersonalDataResult.Success(personalDataParser.parse(result.value as PersonalDataResponse))
            is ApiResult.Failure -> PersonalDataResult.Failed(myAccountErrorHandler.handleError(result.error.toServiceError()))
        }

}

/**
 * Passes code, statusCode, message and body by position, so this order must match ServiceError's
 * constructor parameters.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
