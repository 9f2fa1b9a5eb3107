package com.renretix.qc_productx.presentation.productDetail.interactions

import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.qc_productx.domain.cart.CartClientRequest
import com.renretix.qc_productx.presentation.productDetail.state.QuantityUpdate

/**
 * A local handler of the product page's components: reads the params an interaction was fired with into the
 * request its callback takes. Params it cannot read are ignored (the interaction does nothing).
 */
abstract class ProductDetailInteraction {
    abstract fun handle(params: Map<String, Any?>)
}

/** Registers [interaction] for the interactions fired with [id]. */
fun InteractionRegister.register(interaction: ProductDetailInteraction, id: String): InteractionRegister = apply {
    register(id to { event: InteractionEvent? -> interaction.handle(event?.data.orEmpty()) })
}

private fun Map<String, Any?>.string(key: String): String? = this[key]?.toString()?.takeIf { it.isNotEmpty() }

private fun Map<String, Any?>.float(key: String): Float? = this[key]?.toString()?.toFloatOrNull()

private fun Map<String, Any?>.boolean(key: String): Boolean = this[key]?.toString()?.toBoolean() ?: false

/** The cart request of a footer or product card action: its product, quantity, cart callback and next link. */
private fun Map<String, Any?>.cartRequest(): CartClientRequest? {
    val callbackUrl = string("callbackUrl") ?: return null
    return CartClientRequest(
        productId = string("productId").orEmpty(),
        quantity = float("quantity") ?: 1f,
        unit = string("unit"),
        callbackUrl = callbackUrl,
        deeplink = string("deeplink"),
    )
}

/** A link to open; finishActivity closes the page once it is open. */
class NavigateInteraction(private val onNavigate: (String, Boolean) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) {
        params.string("deeplink")?.let { onNavigate(it, params.boolean("finishActivity")) }
    }
}

/** A lazy component that came into view and loads its content from its callback. */
data class LazyComponentRequest(val componentId: String, val callbackUrl: String)

class LazyLoadInteraction(private val onLazyLoad: (LazyComponentRequest) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) {
        val id = params.string("componentId") ?: return
        val url = params.string("callbackUrl") ?: return
        onLazyLoad(LazyComponentRequest(id, url))
    }
}

/** The prescription image picker asked for by the product (its id). */
data class ImagePickerRequest(val productId: String?)

class ImagePickerInteraction(private val onImagePickerHandler: (ImagePickerRequest) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) = onImagePickerHandler(ImagePickerRequest(params.string("productId")))
}

/** The footer's cart actions: add (upsert), remove (delete) and change the quantity (update). */
class FooterActionInteraction(
    private val onUpsertFooterAction: (CartClientRequest) -> Unit,
    private val onDeleteFooterAction: (CartClientRequest) -> Unit,
    private val onUpdateFooterActionRequest: (QuantityUpdate) -> Unit,
) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) {
        when (params.string("action")) {
            "delete" -> params.cartRequest()?.let(onDeleteFooterAction)
            "update" -> {
                val quantity = params.float("quantity") ?: return
                val callbackUrl = params.string("callbackUrl") ?: return
                onUpdateFooterActionRequest(QuantityUpdate(quantity, params.string("unit").orEmpty(), callbackUrl))
            }
            else -> params.cartRequest()?.let(onUpsertFooterAction)
        }
    }
}

class ProductCardActionInteraction(private val onProductCardActionRequest: (CartClientRequest) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) {
        params.cartRequest()?.let(onProductCardActionRequest)
    }
}

/** What a component wants kept for the next cart action (the notes the user wrote). */
data class InteractionData(val value: String?)

class ProductNotesUpdatedInteraction(private val onProductNotesUpdated: (InteractionData) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) = onProductNotesUpdated(InteractionData(params.string("value")))
}

/** A refresh of the page asked for by a component (its payload says why). */
class RefreshInteraction(private val onRefreshHandler: (String) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) = onRefreshHandler(params.string("payload").orEmpty())
}

/** The images to show large and the one to start on. */
data class ZoomRequest(val imageUrls: List<String>, val position: Int, val title: String?)

class ZoomClickedInteraction(private val onZoomClicked: (ZoomRequest) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) {
        val urls = (params["imageUrls"] as? List<*>)?.mapNotNull { it?.toString() } ?: return
        onZoomClicked(ZoomRequest(urls, params.float("position")?.toInt() ?: 0, params.string("title")))
    }
}

/** The tab the user chose: the tag of the components it shows. */
data class TabSelection(val tag: String)

class TabSelectedInteraction(private val onTabSelected: (TabSelection) -> Unit) : ProductDetailInteraction() {
    override fun handle(params: Map<String, Any?>) {
        params.string("tag")?.let { onTabSelected(TabSelection(it)) }
    }
}
