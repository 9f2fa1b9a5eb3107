/*
 * A thin data source over the account API client, where most calls pass straight through and
 * return the client's ApiResult unchanged. Only editName touches local storage: it saves the same
 * request locally after the server accepts it, so the stored name follows the last successful
 * edit.
 */
package com.renretix.my_account.data.datasource

import accountmodels.PersonalData
import com.renretix.my_account.data.datasource.local.LocalStorage
import com.renretix.my_account.data.datasource.local.LocalStorageImpl
import com.renretix.my_account.data.remote.MyAccountApiClient
import com.renretix.my_account.data.remote.dto.EditNameRequest
import com.renretix.my_account.data.remote.dto.EditPersonalDataRequest
import com.renretix.my_account.data.remote.dto.LogoutAllSessionsResponse
import com.renretix.my_account.data.remote.dto.LogoutResponse
import com.renretix.my_account.data.remote.dto.PasswordStateResponse
import com.renretix.my_account.domain.model.GenderRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class MyAccountDataSourceImpl(
    private val myAccountApiClient: MyAccountApiClient,
    myAccountDataLocalStorage: LocalStorageImpl
) : MyAccountDataSource {

    private val myAccountDataLocalStorage = myAccountDataLocalStorage as LocalStorage

    override suspend fun editName(
        firstName: String,
        lastName: String,
        secondName: String?
    ): ApiResult<Unit> {
        // The secondName parameter is sent as secondLastName in the request.
        val editNameRequest = EditNameRequest(
            firstName = firstName,
            lastName = lastName,
            secondLastName = secondName
        )
        val result = myAccountApiClient.editName(editNameRequest)
        // Local storage is written only on success and keeps its previous name on failure. In both
        // cases the server result is returned to the caller as is.
        when (result) {
            is ApiResult.Failure -> Unit
            is ApiResult.Success -> {
                myAccountDataLocalStorage.saveName(editNameRequest)
            }
        }
        return result
    }

    override suspend fun editPersonalData(
        name: String,
        gender: GenderRequest
    ): ApiResult<Unit> {
        // Unlike editName, a successful personal data edit is not written to local storage.
        return myAccountApiClient.editPersonalData(
            EditPersonalDataRequest(
                name = name,
                gender = gender
            )
        )
    }

    /**
     * The logout calls only forward the anonymous id and device id; nothing local is cleared here.
     */
    override suspend fun logout(anonymousId: Long, deviceId: String): ApiResult<LogoutResponse> {
        return myAccountApiClient.logout(anonymousId, deviceId)
    }

    override suspend fun logoutAllSessions(
        anonymousId: Long,
        deviceId: String
    ): ApiResult<LogoutAllSessionsResponse> {
        return myAccountApiClient.logoutAllSessions(anonymousId, deviceId)
    }

    override suspend fun passwordState(): ApiResult<PasswordStateResponse> {
        return myAccountApiClient.passwordState()
    }

    override suspend fun personalData(): ApiResult<PersonalData> {
        return myAccountApiClient.personalData()
    }
}
