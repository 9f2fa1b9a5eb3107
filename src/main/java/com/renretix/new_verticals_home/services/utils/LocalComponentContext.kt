/*
 * Two constants that tell apart a shop list context and a filters context.
 */
package com.renretix.new_verticals_home.services.utils

@Suppress("ktlint:standard:filename")

public enum class LocalComponentContext {
    SHOP_LIST,
    FILTERS
}
