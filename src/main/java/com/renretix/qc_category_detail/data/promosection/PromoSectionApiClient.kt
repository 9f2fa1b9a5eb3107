package com.renretix.qc_category_detail.data.promosection

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** What the promo section asks the components resolver for: its page, or a category's content ([categoryId]). */
internal data class PromoSectionRequest(
    @SerializedName("screen") val screen: String,
    @SerializedName("vendorId") val vendorId: Long,
    @SerializedName("extras") val extras: String?,
    @SerializedName("categoryId") val categoryId: String?,
)

/** The page's answer: its header and body components, the promo's data and the events it fires. */
internal data class PromoSectionResponse(
    @SerializedName("header") val header: List<ComponentResponse>?,
    @SerializedName("children") val children: List<ComponentResponse>?,
    @SerializedName("promoData") val promoData: PromoDataResponse?,
    @SerializedName("events") val events: List<PromoEventResponse>?,
)

internal data class PromoDataResponse(
    @SerializedName("headerId") val headerId: String?,
    @SerializedName("storeId") val storeId: String?,
)

internal data class PromoEventResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("properties") val properties: Map<String, Any?>?,
)

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
internal interface PromoSectionApiClient {
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @POST("v1/alchemist-resolver/resolve")
    suspend fun getPromoSection(@Body request: PromoSectionRequest): Response<PromoSectionResponse>
}
