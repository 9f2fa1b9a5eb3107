package com.renretix.alchemist.core.component.data

/**
 * Any model a [com.renretix.alchemist.core.component.UiComponent] can show: it has an [id], a
 * raw [type] and the [componentType] resolved from it, and is placed at a position in its list.
 */
interface ComponentModel {
    val id: String
    val type: String
    val componentType: ComponentType

    fun setPosition(position: Int)

    /** Whether [newItem] shows the same as this one (list diffing). */
    fun isContentEqual(newItem: ComponentModel): Boolean = this == newItem
}
