package com.renretix.qc_category_detail.data.repositories

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.qc_category_detail.data.model.AlchemistRequest
import com.renretix.qc_category_detail.data.model.TrackingEvent
import com.renretix.qc_category_detail.data.model.commons.Coordinates
import com.renretix.qc_category_detail.data.model.commons.Location
import com.renretix.qc_category_detail.data.remote.datasource.CategoryDetailDataSource
import com.renretix.qc_category_detail.data.remote.datasource.LazyComponentDataSource
import com.renretix.qc_category_detail.domain.model.ContentDataParams
import com.renretix.qc_category_detail.presentation.screen_interactions.ScreenInteraction

/** The category page as its fetch reads it: its body's components, its header's and its tracking. */
data class ContentResponse(
    val components: List<ComponentResponse>?,
    val header: List<ComponentResponse>?,
    val trackingEvents: List<TrackingEvent>?,
)

/** The category page of a shop's category, asked for where the user is. */
internal class ContentRepository(private val dataSource: CategoryDetailDataSource) {
    suspend fun getContent(params: ContentDataParams, coordinates: Coordinates): ContentResponse? {
        val request = AlchemistRequest(
            screen = SCREEN,
            vendorId = params.storeId,
            categoryId = params.categoryId,
            others = params.sectionId,
            location = Location(coordinates.latitude.toString(), coordinates.longitude.toString()),
        )
        return runCatching { dataSource.getData(request) }.getOrNull()?.let {
            ContentResponse(components = it.body, header = it.header, trackingEvents = it.trackingEvents)
        }
    }

    private companion object {
        const val SCREEN = "category_detail"
    }
}

/** The components a lazy component of the page loads. */
class LazyComponentRepository(private val dataSource: LazyComponentDataSource) {
    suspend fun getLazyComponents(interaction: ScreenInteraction): List<ComponentResponse> =
        runCatching { dataSource.getLazyComponentData(interaction.path, interaction.body) }.getOrDefault(emptyList())
}
