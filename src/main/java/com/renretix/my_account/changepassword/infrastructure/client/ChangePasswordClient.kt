/*
 * Retrofit declaration of the PUT to /v2/users/me/password, sending the old and new passwords as
 * form-encoded fields.
 */
package com.renretix.my_account.changepassword.infrastructure.client

import com.renretix.my_account.core.infrastructure.representation.StandardResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT

interface ChangePasswordClient {

    /**
     * Retrofit requires FormUrlEncoded for Field parameters to be accepted.
     */
    @PUT("/v2/users/me/password")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @FormUrlEncoded
    suspend operator fun invoke(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
    ): StandardResponse
}
