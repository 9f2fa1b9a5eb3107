/*
 * Base for component styles; every style exposes a float weight.
 */
package com.renretix.shoplist.alchemist.core.component.data

@Suppress("EmptyClassBlock")
interface Style {
    val weight: Float
}
