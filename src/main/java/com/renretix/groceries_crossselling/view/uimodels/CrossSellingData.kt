package com.renretix.groceries_crossselling.view.uimodels

import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.groceries_crossselling.businesslogic.entities.ActionItem
import com.renretix.groceries_crossselling.businesslogic.entities.CrossSellingAction
import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem

/** One swimlane as the screen draws it: its title, product cards, button, background and tooltip. */
data class CrossSellingData(
    val title: String,
    val products: List<ProductModel>,
    val tracking: Map<String, List<TrackingItem>>,
    val type: CrossSellingType,
    val action: CrossSellingAction?,
    val id: String?,
    val tooltip: TooltipModel?,
    val shapeColor: String? = null,
)

/** A product card of a swimlane: what it shows, what a tap on it does and where its quantity stands. */
data class ProductModel(
    val id: Long,
    val name: String,
    val description: String?,
    val image: String,
    val link: String,
    val actions: List<ActionItem>?,
    val price: String,
    val unitPrice: String,
    val tags: List<ProductTag>?,
    val isAvailable: Boolean,
    val brand: String?,
    val trackingItem: Map<String, List<TrackingItem>>,
    val imageFallback: Int,
    val state: ProductActionState,
)

/** A product card's tag, in the Fenix tag style it is drawn with. */
data class ProductTag(
    val label: String,
    val style: TagStyle.State,
)

/** Where a product card's add stands: untouched, being sent, in the cart ([quantity] of at most [maxQuantity]) or refused. */
sealed class ProductActionState {
    object Idle : ProductActionState()
    object Loading : ProductActionState()
    data class Updated(val quantity: Int, val maxQuantity: Int) : ProductActionState()
    object Failed : ProductActionState()
}

/** A swimlane's tooltip: its text and icon; [isHealthy] shows its close icon, [isDismissible] opens it at first. */
data class TooltipModel(
    val text: String,
    val icon: IconTheme.Icon,
    val isHealthy: Boolean,
    val isDismissible: Boolean,
)

/**
 * What a screen asks recommendations for: [position] is the path that serves its swimlanes (the callback its own
 * answer gives), [params] go with it, and [screen] names the screen for the load's trace.
 */
data class RecommendedProductsRequest(
    val position: String,
    val params: Map<String, String>? = null,
    val screen: String = "",
)

/** A product card's tap: the link it opens ([deeplink]) and the product's id. */
data class ActionInfo(
    val deeplink: String,
    val productId: Long,
)

/** What happened on a product card: a tap on it, or its quantity changed to [item]. */
sealed class CallBackType {
    object Click : CallBackType()
    data class Item(val item: Int) : CallBackType()
}
