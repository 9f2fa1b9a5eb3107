package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import eventhandling.ActionHandler
import uimodels.ProductDetailAction

/** The page header's components: a link they open, or the product's pictures they show full screen. */
class ProductDetailHeaderActionHandler(
    private val viewInteraction: (ProductDetailAction) -> Unit,
) : ActionHandler {

    override val id: String = ACTION_IDENTIFIER

    override fun handleComponentEvent(event: BEActionComponentEvent, customData: Map<String, Any?>) {
        val params = event.params.orEmpty()
        when (event.actionId) {
            OPEN_DEEPLINK -> (params[DEEPLINK] as? String)?.let { viewInteraction(ProductDetailAction.OpenDeeplink(it, false)) }
            SHOW_GALLERY -> viewInteraction(
                ProductDetailAction.ShowProductGallery(params[TITLE] as? String, (params[IMAGE_URLS] as? List<*>)?.map { it.toString() })
            )
        }
    }

    companion object {
        private const val ACTION_IDENTIFIER = "productDetail.headerActionHandler"
        private const val OPEN_DEEPLINK = "header.onDeeplinkClicked"
        private const val SHOW_GALLERY = "header.onImageClicked"
        private const val DEEPLINK = "deeplink"
        private const val TITLE = "title"
        private const val IMAGE_URLS = "imageUrls"
    }
}
