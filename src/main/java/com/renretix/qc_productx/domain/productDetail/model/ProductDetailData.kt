package com.renretix.qc_productx.domain.productDetail.model

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.RootComponent

/**
 * A product's page as the service answered it: its body components, its footer components and the tab chosen (the
 * body then shows the components of that tag and those without one).
 */
data class ProductDetailData(
    val productId: String,
    val body: List<ComponentResponse>,
    val footer: List<ComponentResponse>,
    val selectedTag: String? = null,
) {
    companion object {
        private const val FOOTER_ID = "footer"

        /** The page of [root]: its children, but the one with the footer's id, whose children are the footer. */
        fun from(productId: String, root: RootComponent): ProductDetailData {
            val children = root.children.orEmpty()
            return ProductDetailData(
                productId = productId,
                body = children.filter { it.id != FOOTER_ID },
                footer = children.firstOrNull { it.id == FOOTER_ID }?.children.orEmpty(),
            )
        }
    }
}
