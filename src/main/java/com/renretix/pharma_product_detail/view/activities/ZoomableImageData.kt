package com.renretix.pharma_product_detail.view.activities

/** What the zoomable image screen shows: the product's images, the one it opens on and the product's title. */
data class ZoomableImageData(
    val images: List<String>,
    val selectedIndex: Int,
    val title: String,
)
