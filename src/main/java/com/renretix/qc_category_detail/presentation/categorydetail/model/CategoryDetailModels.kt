package com.renretix.qc_category_detail.presentation.categorydetail.model

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interaction

/** What the category screen shows: loading, its page, or the error page. */
sealed class ContentState {
    object Loading : ContentState()
    object Error : ContentState()
    data class Content(val content: RootComponent) : ContentState()
}

/**
 * The category page: the shop's info for the header ([cartStoreInfo]), the body's components in the order they read,
 * and the page's own interactions (its "loaded" events).
 */
data class RootComponent(
    val cartStoreInfo: Component?,
    val components: List<Component>,
    val events: List<Interaction>?,
)

/** A component of the page, drawn from [child]; [tracking] the events it sends as it is shown. */
data class Component(
    val id: String,
    val child: ComposableChild,
    val tracking: List<ComponentTrackingEvent>?,
)

/** A tracking event of a component: sent on [trigger] ("shown"), and [scrollEvent] when the page scrolled to it. */
data class ComponentTrackingEvent(
    val trigger: String,
    val event: String?,
    val scrollEvent: String?,
    val properties: Map<String, Any?>,
)

/** The first tracking event a component sends on [trigger] (of [componentActionId], when given). */
fun List<ComponentTrackingEvent>.findEvent(trigger: String, componentActionId: String?): ComponentTrackingEvent? =
    firstOrNull { it.trigger == trigger && (componentActionId == null || it.properties[COMPONENT_ACTION_ID] == componentActionId) }

/** The page scrolls to the component of [categoryId] (its anchor). */
data class ScrollToAnchorEvent(val categoryId: String?) {
    val anchorId: String? get() = categoryId
}

private const val COMPONENT_ACTION_ID = "componentActionId"
