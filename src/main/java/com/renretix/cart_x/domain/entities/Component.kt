package com.renretix.cart_x.domain.entities

import com.renretix.alchemist_one.api.data.dto.ComponentResponse

/**
 * The cart's root component as the server sends it: its [content] (header, footer, context, age
 * validation) and its [children], the server-driven body the screen draws.
 */
data class Component(
    val id: String,
    val type: String,
    val content: RootComponentContent?,
    val children: List<ComponentResponse>?,
) {
    /** The cart's items with the status the server gave each in its last answer. */
    val contentList: List<CartItemStatus>?
        get() = content?.context?.items
}
