/*
 * Menu banner tying an image to a product; body flags stay outside equals.
 */
package com.renretix.models.models.banner

data class MenuBanner(
    var image: String? = null,
    var productId: Long = 0L
) {
    var downlaoded: Boolean = false
    var downloadStarted: Boolean = false
}
