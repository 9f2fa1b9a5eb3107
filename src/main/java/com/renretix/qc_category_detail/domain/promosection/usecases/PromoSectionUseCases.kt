package com.renretix.qc_category_detail.domain.promosection.usecases

import com.renretix.qc_category_detail.data.promosection.PromoSectionApiClient
import com.renretix.qc_category_detail.data.promosection.PromoSectionRequest
import com.renretix.qc_category_detail.data.promosection.PromoSectionResponse
import com.renretix.qc_category_detail.presentation.promosection.model.ComponentEvent
import com.renretix.qc_category_detail.presentation.promosection.model.ContentLoader
import com.renretix.qc_category_detail.presentation.promosection.model.ContentUiState
import com.renretix.qc_category_detail.presentation.promosection.model.PromoData
import com.renretix.qc_category_detail.presentation.promosection.model.PromoSectionComponent
import com.renretix.qc_category_detail.presentation.promosection.model.PromoStore
import com.renretix.qc_vertical_home.domain.components.toSearchComponent

/** Fetches the promo section's page of the shop into its whole content's state (the error when it fails). */
class FetchContentUseCase internal constructor(
    private val apiClient: PromoSectionApiClient,
    private val loader: ContentLoader,
) {
    suspend operator fun invoke(vendorId: Long, extras: String?) {
        loader.setState(ContentUiState.Loading)
        loader.setState(fetchPage(apiClient, PromoSectionRequest(PROMO_SECTION, vendorId, extras, null)))
    }
}

/** Fetches a category's content of the promo section into its scrollable content's state. */
class FetchPromoSectionScrollableContentDataUseCase internal constructor(
    private val apiClient: PromoSectionApiClient,
    private val loader: ContentLoader,
) {
    suspend operator fun invoke(vendorId: Long, categoryId: String) {
        loader.setState(fetchPage(apiClient, PromoSectionRequest(PROMO_SECTION_CONTENT, vendorId, null, categoryId)))
    }
}

private suspend fun fetchPage(apiClient: PromoSectionApiClient, request: PromoSectionRequest): ContentUiState {
    val response = runCatching { apiClient.getPromoSection(request) }.getOrNull()
    val body = response?.takeIf { it.isSuccessful }?.body() ?: return ContentUiState.Error
    return ContentUiState.Content(body.toComponent())
}

private fun PromoSectionResponse.toComponent() = PromoSectionComponent(
    header = header?.map { it.toSearchComponent() },
    body = children.orEmpty().map { it.toSearchComponent() },
    data = promoData?.let { PromoData(it.headerId, PromoStore(it.storeId)) },
    events = events?.map { ComponentEvent(it.id, it.status, it.properties.orEmpty()) },
)

private const val PROMO_SECTION = "promo_section"
private const val PROMO_SECTION_CONTENT = "promo_section_content"
