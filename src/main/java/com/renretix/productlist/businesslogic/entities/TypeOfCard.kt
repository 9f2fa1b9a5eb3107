/*
 * Card layouts, each paired with a string tag, a separate view type number and a span.
 */
package com.renretix.productlist.businesslogic.entities

const val DEFAULT_SPAN = 2

const val GRID_SPAN = 1

/**
 * GRID alone uses GRID_SPAN (1); the other four entries use DEFAULT_SPAN (2).
 */
enum class TypeOfCard(val tag: String, val viewType: Int, val span: Int) {
    GRID(tag = "grid_card", viewType = 300, span = GRID_SPAN),
    PHOTO_LIST(tag = "photo_list_card", viewType = 301, span = DEFAULT_SPAN),
    LIST(tag = "list_card", viewType = 302, span = DEFAULT_SPAN),
    HEADER(tag = "header_card", viewType = 298, span = DEFAULT_SPAN),
    SECTION(tag = "section_card", viewType = 299, span = DEFAULT_SPAN);

    companion object
}
