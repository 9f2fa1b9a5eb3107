/*
 * Retrofit declaration that reads all sections of a catalogue for a partner, returned as a
 * coroutine Deferred rather than through a suspend function.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.entities.network.response.GetSimpleSectionsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MenuSectionsServiceInterface {
    /**
     * Retrofit rejects a null path value, so menuId must be non-null when called. A null partnerId
     * just drops that query parameter.
     */
    @GET("catalogues/{id}/sections/all?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun getMenuSections(@Path("id") menuId: Long?, @Query("partnerId") partnerId: Long?): Deferred<GetSimpleSectionsResult>
}
