/*
 * Lists where a click happened, each holding a private snake_case string.
 */
package com.renretix.groceries_product_detail.view.uimodels

enum class ClickLocationUiModel(private val value: String) {
    TAKE_PHOTO("take_photo"),
    UPLOAD_PHOTO("upload_photo"),
    CLOSE("close"),
    BUTTON("button")
}
