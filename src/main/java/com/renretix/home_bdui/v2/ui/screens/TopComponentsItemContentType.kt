/*
 * Adapts a per-component content-type function into the index-based lambda a lazy list takes,
 * looking items up by position.
 */
package com.renretix.home_bdui.v2.ui.screens

import com.renretix.alchemist.core.component.data.ComponentModel

class TopComponentsItemContentType(
    private val contentType: (ComponentModel) -> Any?,
    private val items: List<ComponentModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
