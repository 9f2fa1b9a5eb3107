/*
 * Retrofit declarations for reading a single product and its option groups, both exposed as RxJava
 * Singles.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.GetProductOptionsByProductIDResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProductService {

    /**
     * This call carries no ParseVersion, CacheInfo or ServiceInfo annotations, and max is passed
     * as a String.
     */
    @GET("products/{productId}/optionGroups")
    fun getOptions(@Path("productId") productId: Long, @Query("restaurantId") restaurantId: Long, @Query("max") max: String): Single<GetProductOptionsByProductIDResult>

    /**
     * shopId is sent under the restaurantId query name, and the ServiceInfo annotation routes the
     * call to the WS3 service type.
     */
    @GET("products/{productId}?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS3)
    fun getProduct(@Path("productId") productId: Long, @Query("restaurantId") shopId: Long): Single<MenuProduct>
}
