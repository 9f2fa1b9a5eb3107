/*
 * Retrofit calls for the second layer of a catalogue: a menu's categories, the products of one
 * category, and the sections of one category. Categories and sections go to WS_GW1, products to
 * WS_GW3. All three return RxJava Singles with their own result types.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.entities.network.response.GetSecondLayerCategoriesResult
import com.renretix.detail.entities.network.response.GetSecondLayerProductsResult
import com.renretix.detail.entities.network.response.GetSecondLayerSectionsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SecondLayerServiceInterface {
    /**
     * offset and max are non-null Ints, so both are always sent. A null partnerId is omitted from
     * the query.
     */
    @GET("catalogues/{menuId}/categories?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun getMenuSecondLayerCategoriesPaginated(@Path("menuId") menuId: Long?, @Query("partnerId") partnerId: Long?,
                                               @Query("offset") offset: Int, @Query("max") max: Int): Single<GetSecondLayerCategoriesResult>

    /**
     * Retrofit binds path values by name, so categoryId can come first in the parameter list even
     * though it comes second in the URL. A null offset or max drops that parameter.
     */
    @GET("catalogues/{menuId}/categories/{categoryId}/products")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW3)
    fun getMenuSecondLayerProductsPaginated(@Path("categoryId") categoryId: Int?, @Path("menuId") menuId: Long?, @Query("partnerId") partnerId: Long?,
                                             @Query("offset") offset: Int?, @Query("max") max: Int?): Single<GetSecondLayerProductsResult>

    /**
     * Unlike the other two calls, this one takes no offset or max, so the whole section list comes
     * back in one response.
     */
    @GET("catalogues/{menuId}/categories/{categoryId}")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun getMenuSecondLayerSectionsPaginated(@Path("categoryId") categoryId: Int?, @Path("menuId") menuId: Long?, @Query("partnerId") partnerId: Long?): Single<GetSecondLayerSectionsResult>
}
