/*
 * Declares the repeat-dishes endpoint, a GET on niles/users/preferred-dishes/{partnerId} against
 * the WS_GW1 base URL. The shop id fills partnerId. The parameter named isPickup is a string sent
 * as the occasion query value, not a boolean.
 */
package com.renretix.shopdetail.api.repeatdishes

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shopdetail.RepeatDishesSection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RepeatDishesServices {
    @CacheInfo
    @ParseVersion
    @GET("niles/users/preferred-dishes/{partnerId}")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun getRepeatDishes(@Path("partnerId") shopId: Long,
                                @Query("occasion")
                                isPickup: String
    ): RepeatDishesSection

}
