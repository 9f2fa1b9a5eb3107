/*
 * Describes the HTTP GET for a catalogue's sections as a Retrofit interface. menuId fills the path
 * segment, the other arguments become query parameters, and the response body is returned as
 * SectionsListResult.
 */
package com.renretix.detail.views.sectiongrid.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SectionsListService {

    /**
     * ServiceInfo tags this relative path with UrlProvider.Type.WS3. branded is nullable here, and
     * Retrofit leaves a null query parameter out of the URL.
     */
    @GET("catalogues/{menuId}/sections?")
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS3)
    suspend fun getSections(
        @Path("menuId")
        menuId: Long?,
        @Query("partnerId")
        partnerId: Long?,
        @Query("offset")
        offset: Int,
        @Query("max")
        max: Int,
        @Query("maxProducts")
        maxProducts: Int,
        @Query("branded")
        branded: Boolean?,
        @Query("excludeProducts")
        excludeProducts: Boolean,
    ): SectionsListResult
}
