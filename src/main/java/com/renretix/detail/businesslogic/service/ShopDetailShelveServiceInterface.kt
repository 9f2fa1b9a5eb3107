/*
 * Three WS3 product queries: by shelf section, by search across a menu, and by search within one
 * section. All return GetProductsFromSectionResult, so callers parse the pages the same way. Each
 * takes an offset and max for paging and an optional sort string.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.entities.network.response.GetProductsFromSectionResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ShopDetailShelveServiceInterface {

    /**
     * sectionId fills the path. A null sort or partnerId is left out of the query, while offset
     * and max are always sent.
     */
    @GET("menusections/{sectionId}/products?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS3)
    fun getProductsFromSection(@Path("sectionId") sectionId: Long?, @Query("partnerId") partnerId: Long?,
                               @Query("offset") offset: Int, @Query("max") max: Int,
                               @Query("sort") sort: String?): Single<GetProductsFromSectionResult>

    /**
     * searchInShop defaults to null, so Kotlin callers can leave it out and the parameter is then
     * dropped from the request. tolerant is always sent. A null searchString drops the query
     * parameter.
     */
    @GET("catalogues/{menuId}/search?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS3)
    fun getProductsFromMenuBySearch(@Path("menuId") menuId: Long?, @Query("partnerId") partnerId: Long?,
                             @Query("query") searchString: String?, @Query("offset") offset: Int,
                            @Query("max") max: Int, @Query("tolerant") tolerant: Boolean,
                            @Query("sort") sortingData: String?, @Query("searchInShop") searchInShop: Boolean? = null):
            Single<GetProductsFromSectionResult>

    /**
     * This hits the same search endpoint as the menu-wide call and adds a non-null sectionId query
     * parameter, which always limits the search to that section.
     */
    @GET("catalogues/{menuId}/search?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS3)
    fun getProductsFromSectionBySearch(@Path("menuId") menuId: Long?, @Query("partnerId") partnerId: Long?,
                                       @Query("sectionId") sectionId: Long, @Query("query") searchString: String?,
                                       @Query("offset") offset: Int, @Query("max") max: Int,
                                       @Query("tolerant") tolerant: Boolean,
                                       @Query("sort") sortingData: String?, @Query("searchInShop") searchInShop: Boolean? = null):
            Single<GetProductsFromSectionResult>
}
