/*
 * Declares a PUT on users that sends the User object as the request body along with a countryCheck
 * query value.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.models.models.profile.User
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserUpdateApi {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @PUT("users")
    suspend fun updateUserForCountry(@Body user: User?, @Query("countryCheck") countryId: String?)
}
