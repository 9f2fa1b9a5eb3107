package com.renretix.my_account.changepassword.infrastructure.client

import com.renretix.my_account.core.infrastructure.representation.StandardResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.PUT
import retrofit2.http.Query

interface ChangePasswordClient {

    @PUT("/v2/users/me/password")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    suspend operator fun invoke(
        @Query("old_password") oldPassword: String,
        @Query("new_password") newPassword: String,
    ): StandardResponse
}
