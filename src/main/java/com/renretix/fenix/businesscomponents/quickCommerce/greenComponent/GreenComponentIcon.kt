package com.renretix.fenix.businesscomponents.quickCommerce.greenComponent

/**
 * Pairs an icon name with its style, which getIconOrNull and getIcon resolve together.
 */
data class GreenComponentIcon(val name: String, val style: String)
