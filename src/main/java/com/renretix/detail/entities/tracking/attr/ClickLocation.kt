/*
 * Lists where on a product a click happened, each with the string it reports.
 */
package com.renretix.detail.entities.tracking.attr

enum class ClickLocation(val data: String) {
    ADD_BUTTON("add_button"),
    PHOTO("photo"),
    PLUS("plus"),
    PRICE("price"),
    CARD("card")
}
