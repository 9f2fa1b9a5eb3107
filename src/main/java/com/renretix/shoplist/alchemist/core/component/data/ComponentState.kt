/*
 * Identity, type strings, mutable position and a content-equality check shared by component
 * states.
 */
package com.renretix.shoplist.alchemist.core.component.data

interface ComponentState {
    val id: String
    val type: String
    val componentType: ComponentType
    var position: Int

    fun areContentsTheSame(newItem: ComponentState) : Boolean
}
