package com.renretix.qc_category_detail.presentation.promosection.model

import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.qc_inshop_shared_components.footer.presentation.producer.FooterStateProducer
import com.renretix.qc_vertical_home.domain.components.SearchComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The promo section's page: its header components (one of them, [PromoData.headerId], the sticky one), its body's
 * components, the promo's data and the events the page fires (on its "loaded" status).
 */
data class PromoSectionComponent(
    private val header: List<SearchComponent>?,
    private val body: List<SearchComponent>,
    private val data: PromoData?,
    private val events: List<ComponentEvent>?,
) {
    fun headerComponents(): List<SearchComponent>? = header
    fun items(): List<SearchComponent> = body
    fun promoData(): PromoData? = data
    fun componentEvents(): List<ComponentEvent>? = events
}

/** The promo's data: its sticky header's id and the shop. */
data class PromoData(private val headerId: String?, private val store: PromoStore?) {
    fun headerId(): String? = headerId
    fun store(): PromoStore? = store
}

data class PromoStore(private val id: String?) {
    fun id(): String? = id
}

/** An event of the page: the interaction [id] fired with [properties] when the page reaches its [status]. */
data class ComponentEvent(val id: String, private val status: String, val properties: Map<String, Any?>) {
    fun status(): String = status
}

/** Fires a page's event at the screen's trigger, with [params] added to its properties. */
fun trackInteraction(trigger: InteractionTrigger, event: ComponentEvent, params: Map<String, Any?>?) {
    trigger.send(event.id, event.properties + params.orEmpty())
}

/** What a part of the promo section shows: loading, its page, or the error. */
sealed class ContentUiState {
    object Loading : ContentUiState()
    object Error : ContentUiState()
    data class Content(val component: PromoSectionComponent) : ContentUiState()
}

/** The state of the page's whole content (its first fetch). */
open class ContentLoader {
    private val state = MutableStateFlow<ContentUiState>(ContentUiState.Loading)

    fun state(): Flow<ContentUiState> = state

    fun setState(value: ContentUiState) {
        state.value = value
    }
}

/** The state of the scrollable content (a category's), and whether the list scrolls to it as a tab is chosen. */
class ScrollableContentLoader : ContentLoader() {
    private val listenScrollContent = MutableStateFlow(false)

    fun listenScrollContent(): StateFlow<Boolean> = listenScrollContent

    /** A tab was chosen: its content loads again, and the list scrolls to it. */
    fun reset() {
        setState(ContentUiState.Loading)
        listenScrollContent.value = true
    }
}

/** The promo section's states: its whole content, its scrollable content and its cart footer. */
class ContentStateProvider(private val footerStateProducer: FooterStateProducer) {
    private val globalContentLoader = ContentLoader()
    private val scrollableContentLoader = ScrollableContentLoader()

    fun globalContentLoader(): ContentLoader = globalContentLoader
    fun scrollableContentLoader(): ScrollableContentLoader = scrollableContentLoader
    fun footerStateProducer(): FooterStateProducer = footerStateProducer
}

/** The screen's state its components read by key (the tab bar's chosen tab). */
class ScreenStateHolder(private val tracker: AnalyticsTracker = AnalyticsTrackerImpl()) : AnalyticsTracker by tracker {
    fun updateState(data: Map<String, Any?>, uniqueId: String) {
        tracker.updateValue(data, uniqueId)
    }
}

/** Who publishes the navigation the page's components fire: their renderer. */
sealed class PublisherType {
    class Renderer : PublisherType()
}
