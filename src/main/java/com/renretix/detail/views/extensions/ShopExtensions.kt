/*
 * Checks whether a shop's menu type layout equals the shelves carousel value; a null menu type
 * gives false.
 */
package com.renretix.detail.views.extensions

import com.renretix.models.models.shopping.Shop

private const val SHELVES_LAYOUT = "SHELVES_CARROUSEL"

fun Shop.isMenuShelves(): Boolean =
    this.menuType != null && this.menuType?.layout == SHELVES_LAYOUT
