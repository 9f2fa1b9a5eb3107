/*
 * Holds optional margin values: one overall value and one per side, each null by default.
 */
package com.renretix.alchemist.ui.view

data class AndroidMargin(
    var margin: Float? = null,
    var left: Float? = null,
    var top: Float? = null,
    var right: Float? = null,
    var bottom: Float? = null,
)
