/*
 * Adapts a per-component key function into an index-based lambda by looking up the component at
 * that position.
 */
package com.renretix.home_bdui.v2.ui.screens

import com.renretix.alchemist.core.component.data.ComponentModel

class TopComponentsItemKey(
    private val key: (ComponentModel) -> Any,
    private val items: List<ComponentModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
