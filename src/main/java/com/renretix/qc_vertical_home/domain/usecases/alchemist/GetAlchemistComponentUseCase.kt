package com.renretix.qc_vertical_home.domain.usecases.alchemist

import com.renretix.qc_vertical_home.data.model.ReorderSheetRequest
import com.renretix.qc_vertical_home.data.remote.apiclient.ReorderApiClient
import com.renretix.qc_vertical_home.domain.components.toSearchComponent
import com.renretix.qc_vertical_home.domain.components.SearchComponent
import com.renretix.qc_vertical_home.presentation.ui.uimodels.ReorderInitializationData

/** A tracking event of the sheet: sent on [trigger] as [eventName] with its [properties]. */
data class ReorderTrackingEvent(val trigger: String?, val eventName: String, val properties: Map<String, Any?>)

/** The reorder sheet's content: its components in the order they read and its tracking events. */
data class ReorderContent(
    val components: List<SearchComponent>,
    val trackingEvents: List<ReorderTrackingEvent>?,
)

/** Fetches the reorder sheet's content for the order; null when the resolver gives none (or fails). */
internal class GetAlchemistComponentUseCase(private val apiClient: ReorderApiClient) {
    suspend fun execute(data: ReorderInitializationData): ReorderContent? {
        val request = ReorderSheetRequest(SCREEN, data.orderId, data.vendorId, data.sectionId, data.businessType, data.origin)
        val response = runCatching { apiClient.getReorderSheet(request) }.getOrNull()
        val body = response?.takeIf { it.isSuccessful }?.body() ?: return null
        val components = body.children ?: return null
        return ReorderContent(
            components = components.map { it.toSearchComponent() },
            trackingEvents = body.trackingEvents?.mapNotNull { event ->
                event.event?.let { ReorderTrackingEvent(event.trigger, it, event.properties.orEmpty()) }
            },
        )
    }

    private companion object {
        const val SCREEN = "reorder"
    }
}
