package com.renretix.baseui.components.adapters.renderer

/**
 * An item that the renderer adapter can also match by [extendedType] when no renderer is
 * registered for its class.
 */
interface ExtendedTypeItem {
    val extendedType: String?
}
