package com.renretix.qc_productx.presentation.productDetail.state

import com.renretix.alchemist_one.engine.ui.ComposableChild

/**
 * What the product page shows: loading, nothing (no cart could be had for the shop), its components, or an error.
 * [productId] is the product shown (null before one is loaded).
 */
sealed class ContentState {
    abstract val productId: String?

    object Loading : ContentState() {
        override val productId: String? = null
    }

    object Empty : ContentState() {
        override val productId: String? = null
    }

    object Error : ContentState() {
        override val productId: String? = null
    }

    data class Loaded(override val productId: String, val content: PageContent) : ContentState()
}

/** The page's components: the scrolling body and the footer pinned below it. */
data class PageContent(val body: List<ComposableChild>, val footer: List<ComposableChild>)

/** A quantity picked on the page (with its unit), sent to the product's cart callback. */
data class QuantityUpdate(val quantity: Float, val unit: String, val callbackUrl: String)
