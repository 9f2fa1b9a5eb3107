package com.renretix.groceries_crossselling.businesslogic.entities

import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType

/** The recommendations a screen asked for: its swimlanes and the events its load sends, by trigger. */
data class RecommendedProductsResult(
    val groups: List<RecommendationGroup>,
    val tracking: Map<String, List<TrackingItem>>?,
)

/** One swimlane of recommendations: its title, products, button, background and tooltip. */
data class RecommendationGroup(
    val title: String,
    val items: List<RecommendationItem>,
    val tracking: Map<String, List<TrackingItem>>,
    val type: CrossSellingType,
    val action: CrossSellingAction?,
    val shapeColor: String?,
    val tooltip: Tooltip?,
    val id: String? = null,
)

/** A recommended product: its link, prices, measurement, tags and what a tap on it does. */
data class RecommendationItem(
    val id: Long,
    val name: String,
    val link: String,
    val actions: List<ActionItem>?,
    val originalPrice: String?,
    val price: String?,
    val image: String,
    val description: String?,
    val unitPrice: String?,
    val tags: List<Tag>?,
    val requiresAgeCheck: Boolean,
    val tracking: Map<String, List<TrackingItem>>,
    val isAvailable: Boolean = true,
    val brand: String? = null,
)

/** What a tap on a product does ([type]) and the link or callback it goes to ([value]). */
data class ActionItem(
    val type: ItemActionTypes,
    val value: String,
)

/** A product's tag: its text, colours and Fenix tag style. */
data class Tag(
    val label: String,
    val textColor: String?,
    val backgroundColor: String?,
    val style: String? = null,
)

/** The tooltip beside a swimlane's title; [isHealthy] shows its close icon. */
data class Tooltip(
    val text: String,
    val icon: String,
    val isHealthy: Boolean,
)

/** A swimlane's button: its text, the link it opens, whether it may be pressed and the events a press sends. */
data class CrossSellingAction(
    val text: String,
    val deeplink: String,
    val enabled: Boolean,
    val tracking: Map<String, List<TrackingItem>>,
)

/** One event the server asks the app to send: its name and properties. */
data class TrackingItem(
    val event: String,
    val data: Map<String, Any>,
)

/** An event of the recommendations' own tracking (not of one swimlane). */
typealias RootTracking = TrackingItem
