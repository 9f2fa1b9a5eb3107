/*
 * Retrofit interface for a single login endpoint that takes every credential kind in one JSON body
 * and emits a LoginResponse through a Single. All credential fields in the request are nullable,
 * so the same request type serves each method by setting only the fields it needs, and the country
 * id is its only mandatory field. The leading slash in the path makes Retrofit resolve it from the
 * host root, ignoring any path in the base URL.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.google.gson.annotations.SerializedName
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthClient {

    /**
     * Used for phone token, email + password and social network login
     */
    @POST("/mobile/v1/users/login?extendedInfo=true")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    fun login(@Body credentials: LoginCredentialsRequest): Single<LoginResponse>

    /**
     * Gson writes each field under its SerializedName key, so renaming a Kotlin property leaves
     * the wire name unchanged; for example, email is sent as userName.
     */
    data class LoginCredentialsRequest(
            @SerializedName("phonetoken") var phoneToken: String? = null,
            @SerializedName("fbtoken") var facebookToken: String? = null,
            @SerializedName("googletoken") var googleToken: String? = null,
            @SerializedName("userName") var email: String? = null,
            @SerializedName("password") var password: String? = null,
            @SerializedName("countryId") var countryId: Long,
            @SerializedName("device") var device: DeviceDataRequest? = null
    )

    /**
     * Nested under the device key; when a device object is sent, both id and description must be
     * set.
     */
    data class DeviceDataRequest(
            @SerializedName("id") var id: String,
            @SerializedName("description") var description: String
    )

}
