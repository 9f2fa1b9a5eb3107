package com.renretix.orderstatus.bdui.component.model.commons

/**
 * A server-driven component's inset in dp, one value a side (the component styles' padding and a
 * divider's horizontal padding); a side the server leaves out is 0.
 */
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
