package com.renretix.pharma_product_detail.utils

/**
 * The product page's sheet as its view model asks for it: [Show] opens it titled [Show.title] on its content. Each
 * [Show] is a new state (no data class), so the same campaign's sheet opens again after it was closed.
 */
sealed class BottomSheetState {
    class Show(val title: String, val bottomSheetContent: BottomSheetContent) : BottomSheetState()
}

/** What the page's sheet shows. */
sealed class BottomSheetContent {
    /** The page at [url] in a web view, [proportion] of the screen high (half when null), [errorMessage] when it fails. */
    data class WebView(
        val url: String,
        val title: String? = null,
        val errorMessage: String? = null,
        val proportion: Float? = null,
    ) : BottomSheetContent()
}
